/*
 * Measures one child inside fixed dp padding. Each side is rounded to pixels, and start and end
 * swap in right-to-left layouts when rtlAware is set. The child is measured with the padding taken
 * out of its room, and the result is the child's size plus padding, clamped to the incoming
 * constraints, with the child placed at the left and top inset.
 */
package unnamed;

/**
 * Padding in dp around the content; with rtlAware, start and end swap in right-to-left layouts.
 */
public final class PaddingModifier implements Modifier4, ComposeTypes.LayerMeasuring {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingModifier(float start, float top, float end, float bottom, boolean rtlAware) {
        // A negative side throws, so every constructed instance carries non-negative padding.
        if (start < 0 && !Float.isNaN(start) || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    public PaddingModifier(float start, float top, float end, float bottom) {
        this(start, top, end, bottom, true);
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        int left = scope.roundToPx(start);
        int right = scope.roundToPx(end);
        // Example at density 2 with start 4dp and end 8dp: left is 8 px and right 16 px; in Rtl
        // they swap, so the child sits 16 px from the left edge.
        if (rtlAware && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            int t = left;
            left = right;
            right = t;
        }
        int t = scope.roundToPx(top);
        int b = scope.roundToPx(bottom);
        int horizontal = left + right;
        int vertical = t + b;
        // The child gets the constraints offset by the negated padding totals, so its room on each
        // axis shrinks by that axis's padding.
        Placeable p = inner.measure(Constraints.offset(-horizontal, -vertical, constraints));
        int w = Constraints.constrainWidth(p.width + horizontal, constraints);
        int h = Constraints.constrainHeight(p.height + vertical, constraints);
        // left may be reassigned by the swap above, so it is copied into a final local that the
        // placement lambda can capture.
        final int x = left;
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, x, t);
        return scope.layout(w, h, null, place);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier o = (PaddingModifier) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom && rtlAware == o.rtlAware;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31
                + Boolean.hashCode(rtlAware);
    }

    @Override
    public String toString() {
        return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
