/*
 * A 128-bit identifier held as two longs. It is ordered as an unsigned 128-bit number, compared
 * for equality by both halves, and printed in the 8-4-4-4-12 hex layout.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid ZERO = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    // unsigned comparison of the most, then the least significant bits
    @Override
    public final int compareTo(Object other) {
        Uuid other2 = (Uuid) other;
        long otherMost = other2.mostSigBits;
        long most = this.mostSigBits;
        if (most != otherMost) {
            // Flipping the sign bit turns unsigned order into signed order: 0x8000000000000000
            // becomes 0 and 0 becomes Long.MIN_VALUE, so values with the high bit set sort after
            // small ones.
            return Long.compare(most ^ 0x8000000000000000L, otherMost ^ 0x8000000000000000L);
        }
        long otherLeast = other2.leastSigBits;
        return Long.compare(this.leastSigBits ^ 0x8000000000000000L, otherLeast ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) other;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Equal halves cancel in the XOR, so ZERO and a Uuid with both halves 5 both hash to 0;
        // equals still tells them apart.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public final String toString() {
        // The ASCII code of the hyphen, placed at indexes 8, 13, 18 and 23.
        byte dash = 45;
        byte[] bytes = new byte[36];
        // Byte ranges 0 to 4, 4 to 6 and 6 to 8 of the high half, and 0 to 2 and 2 to 8 of the low
        // half, fill 8, 4, 4, 4 and 12 hex characters.
        SystemProperties.writeHexBytes(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = dash;
        SystemProperties.writeHexBytes(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = dash;
        SystemProperties.writeHexBytes(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = dash;
        SystemProperties.writeHexBytes(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = dash;
        SystemProperties.writeHexBytes(this.leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, TextCharsets.DEFAULT);
    }
}
