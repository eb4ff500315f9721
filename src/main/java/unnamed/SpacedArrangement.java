/*
 * Computes child offsets along one axis with a fixed gap between neighbours, then shifts the whole
 * group by the alignment when room is left. Both arrange overloads go through arrangeAll; the
 * overload without a direction lays out left-to-right. With rtlMirror in a right-to-left layout,
 * children are placed in reverse index order.
 */
package unnamed;

/**
 * Children with a fixed space (dp) between them; the group is placed by alignment (a
 * (size, layoutDirection) -> offset function) when there is room left. With rtlMirror a row is
 * laid out from the right in right-to-left layouts.
 */
public class SpacedArrangement implements HorizontalArrangement, ColumnArrangement, Modifier2 {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        arrangeAll(scope, totalSize, sizes, layoutDirection, out);
    }

    @Override
    public void arrange(MeasureScope scope, int totalSize, int[] sizes, int[] out) {
        arrangeAll(scope, totalSize, sizes, LayoutDirection.Ltr, out);
    }

    private void arrangeAll(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection dir, int[] out) {
        if (sizes.length == 0) {
            return;
        }
        // The dp gap is rounded to whole pixels before any child is placed.
        int spacePx = scope.roundToPx(space);
        boolean reverse = rtlMirror && dir == LayoutDirection.Rtl;
        int occupied = 0;
        int lastSpace = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            // Each child starts after the previous child plus its gap, clamped so it doesn't run
            // past totalSize. With total 100, sizes 30 and 30 and a gap of 10, the offsets are 0
            // and 40.
            out[index] = Math.min(occupied, totalSize - sizes[index]);
            // The gap shrinks when less room than that is left after the child.
            lastSpace = Math.min(spacePx, totalSize - out[index] - sizes[index]);
            occupied = out[index] + sizes[index] + lastSpace;
        }
        // The gap after the last child isn't occupied space: in the example, occupied falls from
        // 80 to 70, leaving 30 for the alignment.
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            // An AlignmentLambda is called directly; any other alignment object goes through the
            // generic two-argument call.
            Object shift = alignment instanceof AlignmentLambda
                    ? ((AlignmentLambda) alignment).invoke(totalSize - occupied, dir)
                    : ComposeTypes.Calls.call2(alignment, totalSize - occupied, dir);
            int s = ((Number) shift).intValue();
            for (int i = 0; i < out.length; i++) {
                out[i] += s;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && ((SpacedArrangement) other).rtlMirror == rtlMirror
                && (alignment == null ? ((SpacedArrangement) other).alignment == null
                        : alignment.equals(((SpacedArrangement) other).alignment));
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(space) * 31 + (rtlMirror ? 1 : 0)) * 31
                + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public String toString() {
        // The label reads Absolute when rtlMirror is off.
        return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ")";
    }
}
