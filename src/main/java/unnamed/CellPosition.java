/*
 * Packs two 32-bit ints into one long: the first in the high half, the second in the low half. The
 * static helpers add, subtract, compare and format packed values directly, and the wrapper class
 * gives the value equality and a text form.
 */
package unnamed;

public final class CellPosition {
    public final long packed;

    public CellPosition(long j) {
        this.packed = j;
    }

    public static final boolean isEqual(long j, long other) {
        return j == other;
    }

    public static final long minus(long j, long other) {
        // Each half is combined as an int, so it wraps on overflow. The low result is masked so a
        // negative value doesn't spill sign bits into the high half. Example with plus: (1, 2) and
        // (3, −5) give high 4 and low −3.
        return ((long) (((int) (j >> 32)) - ((int) (other >> 32))) << 32)
                | ((long) ((((int) (j & 0xFFFFFFFFL)) - ((int) (other & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
    }

    public static final long plus(long j, long other) {
        return ((long) (((int) (j >> 32)) + ((int) (other >> 32))) << 32)
                | ((long) ((((int) (j & 0xFFFFFFFFL)) + ((int) (other & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
    }

    public static String describe(long j) {
        // The two halves are unpacked and passed with "(", ", " and ")" to Strings.format.
        return Strings.format((int) (j >> 32), (int) (j & 0xFFFFFFFFL), "(", ", ", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof CellPosition) && this.packed == ((CellPosition) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
