package unnamed;

/**
 * An unsigned 64-bit value in a box (Kotlin's ULong): e holds the raw bits. Packed colours are such values, and
 * a(x, y) is their equality (the raw bits compared).
 */
public final class uc3 implements Comparable<uc3> {
    public final long e;

    public uc3(long e) {
        this.e = e;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public int compareTo(uc3 other) {
        return Long.compareUnsigned(this.e, other.e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc3 && ((uc3) other).e == this.e;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.e);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.e);
    }
}
