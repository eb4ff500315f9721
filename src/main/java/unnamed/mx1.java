/*
 * Wraps a 32-bit int and compares and prints it as an unsigned value.
 */
package unnamed;

/** An unsigned int (Kotlin's UInt), boxed. */
public final class mx1 implements Comparable {
    public final int data;

    public mx1(int data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object other) {
        // Unsigned order: data -1 reads as 4294967295, so it sorts above 1.
        return Integer.compareUnsigned(data, ((mx1) other).data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mx1 && ((mx1) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        // Prints -1 as 4294967295.
        return Integer.toUnsignedString(data);
    }
}
