/*
 * Boxes a byte read as unsigned: toInt masks with 0xFF, so byte -1 reads 255, and compareTo and
 * toString both use that value.
 */
package unnamed;

/** An unsigned byte (Kotlin's UByte box): data holds its bits. */
public final class UByteValue implements Comparable {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }

    public int toInt() {
        return data & 0xFF;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(toInt(), ((UByteValue) other).toInt());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByteValue && ((UByteValue) other).data == data;
    }

    @Override
    public int hashCode() {
        // Hashes the signed byte, so the value shown as 255 hashes to -1; equal values still hash
        // alike.
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(toInt());
    }
}
