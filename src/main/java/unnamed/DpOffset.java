/*
 * Wraps two floats packed into one long, x in the high 32 bits and y in the low 32 bits. Equality
 * and hashing use only the long.
 */
package unnamed;

public final class DpOffset {
    public final long packed;

    public DpOffset(long j) {
        this.packed = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packed == ((DpOffset) obj).packed;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        long j = this.packed;
        // This exact bit pattern is the unspecified sentinel, so it prints by name instead of as
        // coordinates.
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return StringConcat.concat5("(", Dp3.formatDp(Float.intBitsToFloat((int) (j >> 32))), ", ", Dp3.formatDp(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
}
