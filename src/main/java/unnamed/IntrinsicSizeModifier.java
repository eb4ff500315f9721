/*
 * Sizes its content to a width looked up from an IndexedSource. Min mode uses lookupRowStart and
 * any other mode uses lookupRowEnd; measureSize passes the constraints' max height, while the
 * intrinsic width methods pass their int argument.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicModifier {
    public IntrinsicMode mode;
    public boolean sizeKnown;

    @Override
    public final long measureSize(IndexedSource intrinsicSize, long constraints) {
        int i = 0;
        if (mode == IntrinsicMode.Min) {
            int i2 = intrinsicSize.lookupRowStart(ConstraintsMath.maxHeight(constraints));
            // A negative lookup is replaced by 0, so the width used below is never negative.
            if (i2 >= 0)
                i = i2;
        } else {
            int i3 = intrinsicSize.lookupRowEnd(ConstraintsMath.maxHeight(constraints));
            if (i3 >= 0)
                i = i3;
        }
        if (i < 0) {
            Checks.fail("width must be >= 0");
        }
        // Example: a lookup of 120 builds constraints from 120, 120, 0 and Integer.MAX_VALUE.
        return ConstraintsBuilder.of(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getSizeKnown() {
        return sizeKnown;
    }

    /**
     * The minimum and maximum intrinsic widths return the same lookup; the heights pass through to
     * the child. Unlike measureSize, a negative value is passed through here.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IndexedSource indexedSource, int i) {
        if (mode == IntrinsicMode.Min) {
            return indexedSource.lookupRowStart(i);
        }
        return indexedSource.lookupRowEnd(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IndexedSource indexedSource, int i) {
        if (mode == IntrinsicMode.Min) {
            return indexedSource.lookupRowStart(i);
        }
        return indexedSource.lookupRowEnd(i);
    }
}
