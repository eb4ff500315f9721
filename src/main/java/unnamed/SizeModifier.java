package unnamed;

/**
 * Size bounds in dp (NaN leaves a bound unspecified). With enforceIncoming the bounds are kept
 * within the incoming constraints; without it they replace them (requiredSize).
 */
public final class SizeModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public static final float UNSPECIFIED = Float.NaN;
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public static SizeModifier exact(float width, float height) {
        return new SizeModifier(width, height, width, height, true);
    }

    private static int px(MeasureInput scope, float dp, int fallback) {
        return Float.isNaN(dp) ? fallback : Math.max(0, scope.roundToPx(dp));
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        int maxW = px(scope, maxWidth, Constraints.Infinity);
        int maxH = px(scope, maxHeight, Constraints.Infinity);
        int minW = px(scope, minWidth, 0);
        int minH = px(scope, minHeight, 0);
        if (minW > maxW && maxW != Constraints.Infinity) {
            minW = maxW;
        }
        if (minH > maxH && maxH != Constraints.Infinity) {
            minH = maxH;
        }
        long target;
        if (enforceIncoming) {
            int cMinW = Constraints.minWidth(constraints);
            int cMaxW = Constraints.maxWidth(constraints);
            int cMinH = Constraints.minHeight(constraints);
            int cMaxH = Constraints.maxHeight(constraints);
            int nMinW = Float.isNaN(minWidth) ? cMinW : clamp(minW, cMinW, cMaxW);
            int nMaxW = Float.isNaN(maxWidth) ? cMaxW : clamp(maxW, cMinW, cMaxW);
            int nMinH = Float.isNaN(minHeight) ? cMinH : clamp(minH, cMinH, cMaxH);
            int nMaxH = Float.isNaN(maxHeight) ? cMaxH : clamp(maxH, cMinH, cMaxH);
            target = Constraints.create(Math.min(nMinW, nMaxW), nMaxW, Math.min(nMinH, nMaxH), nMaxH);
        } else {
            int cMinW = Float.isNaN(minWidth) ? Math.min(Constraints.minWidth(constraints), maxW) : minW;
            int cMaxW = Float.isNaN(maxWidth) ? Math.max(Constraints.maxWidth(constraints), cMinW) : maxW;
            int cMinH = Float.isNaN(minHeight) ? Math.min(Constraints.minHeight(constraints), maxH) : minH;
            int cMaxH = Float.isNaN(maxHeight) ? Math.max(Constraints.maxHeight(constraints), cMinH) : maxH;
            target = Constraints.create(cMinW, Math.max(cMinW, cMaxW), cMinH, Math.max(cMinH, cMaxH));
        }
        Placeable p = inner.measure(target);
        int w = enforceIncoming ? p.width : p.width;
        int h = p.height;
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, 0, 0);
        return scope.layout(w, h, null, place);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeModifier)) {
            return false;
        }
        SizeModifier o = (SizeModifier) other;
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0
                && Float.compare(maxWidth, o.maxWidth) == 0 && Float.compare(maxHeight, o.maxHeight) == 0
                && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight) + (enforceIncoming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ", " + minHeight + ", " + maxWidth + ", " + maxHeight + ")";
    }
}
