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

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
