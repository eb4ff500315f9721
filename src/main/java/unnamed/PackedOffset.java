package unnamed;

public class PackedOffset {
    public long packed;
    public long value;
    public static final long Unspecified = 16L;
    public long packedValue;
    public PackedOffset(long p0) {
        this.packed = p0;
        this.value = p0;
        this.packedValue = p0;
    }

    /** A value: equal packed offsets are the same (a state given an equal one does not change). */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
