/*
 * Wraps one long with value equality, Long.hashCode hashing and a text form that splits it into
 * two 32-bit halves.
 */
package unnamed;

public final class LongUtils {
    public final long packed;

    public LongUtils(long j) {
        this.packed = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    // High 32 bits, then low 32 bits
    public static String formatPacked(long j) {
        // Both halves are cast to int, so a low half of 0xFFFFFFFF prints as -1; for example (3L
        // << 32) | 5 gives "3 x 5".
        return ((int) (j >> 32)) + " x " + ((int) (4294967295L & j));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LongUtils) && this.packed == ((LongUtils) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packed);
    }
}
