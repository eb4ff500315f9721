package unnamed;

/**
 * The size element (size, width, height, sizeIn, requiredSize...: bounds in dp, NaN leaving a bound unset; with
 * enforceIncoming the bounds are kept within the incoming constraints): its node is the first commit's size node,
 * SizeBoundsModifier (enforceIncoming is its reversed).
 */
public final class SizeConstraints extends wp1 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeConstraints(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /**
     * Kotlin default form: bits 0..3 of defaults leave minWidth, minHeight, maxWidth, maxHeight unset.
     */
    public SizeConstraints(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming,
            int defaults) {
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight,
                enforceIncoming);
    }

    @Override
    public qp1 create() {
        SizeBoundsModifier node = new SizeBoundsModifier();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        SizeBoundsModifier size = (SizeBoundsModifier) node;
        size.minWidth = minWidth;
        size.minHeight = minHeight;
        size.maxWidth = maxWidth;
        size.maxHeight = maxHeight;
        size.reversed = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConstraints)) {
            return false;
        }
        SizeConstraints o = (SizeConstraints) other;
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0
                && Float.compare(maxWidth, o.maxWidth) == 0 && Float.compare(maxHeight, o.maxHeight) == 0
                && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight)) * 31 + (enforceIncoming ? 1 : 0);
    }
}
