/*
 * Boxes a 64-bit value read as unsigned. Ordering and text use unsigned rules, while equality and
 * hashing compare the raw bits.
 */
package unnamed;

/** An unsigned long (Kotlin's ULong), boxed. */
public final class rx1 implements Comparable {
    public final long data;

    public rx1(long data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // Compares without sign, so -1L (all bits set) sorts after every other value, for example
        // after 1.
        return Long.compareUnsigned(data, ((rx1) other).data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rx1 && ((rx1) other).data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
