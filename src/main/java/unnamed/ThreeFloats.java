package unnamed;

/**
 * A line-height style (Compose's LineHeightStyle): fraction is the alignment's top ratio (-1 for
 * proportional), alignment and trim the packed option values. DEFAULT is proportional, trim both (17).
 */
public final class ThreeFloats {
    public static final ThreeFloats DEFAULT = new ThreeFloats(-1.0F, 17, 0);

    public final float fraction;
    public final int alignment;
    public final int trim;

    public ThreeFloats(float fraction, int alignment, int trim) {
        this.fraction = fraction;
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ThreeFloats)) {
            return false;
        }
        ThreeFloats that = (ThreeFloats) other;
        return Float.compare(fraction, that.fraction) == 0 && alignment == that.alignment && trim == that.trim;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(fraction) * 31 + alignment) * 31 + trim;
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + fraction + ", trim=" + alignment + ", mode=" + trim + ")";
    }
}
