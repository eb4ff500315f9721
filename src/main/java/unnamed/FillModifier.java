package unnamed;

/**
 * Fills a fraction of the incoming maximum width (direction 1), height (0) or both (2).
 */
public class FillModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        int maxH = Constraints.maxHeight(constraints);
        if (direction != VERTICAL && Constraints.hasBoundedWidth(constraints)) {
            int w = Math.max(minW, Math.min(Math.round(maxW * fraction), maxW));
            minW = w;
            maxW = w;
        }
        if (direction != HORIZONTAL && Constraints.hasBoundedHeight(constraints)) {
            int h = Math.max(minH, Math.min(Math.round(maxH * fraction), maxH));
            minH = h;
            maxH = h;
        }
        Placeable p = inner.measure(Constraints.create(minW, maxW, minH, maxH));
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, 0, 0);
        return scope.layout(p.width, p.height, null, place);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }
}
