package unnamed;

/** A boxed packed offset (x in the upper 32 bits as float bits, y in the lower). */
public final class PointOffset {
    public final long packed;

    public PointOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointOffset && ((PointOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (this.packed >> 32)) + ", " + Float.intBitsToFloat((int) this.packed) + ")";
    }
}
