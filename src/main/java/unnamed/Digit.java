/*
 * Value type for a single-digit move that holds the digit under two field names and compares,
 * hashes and prints by that one number.
 */
package unnamed;

public final class Digit extends MoveDelta {
    public final int digit;
    /** digit, under the name the key handlers read. */
    public final int value;

    public Digit(int digit) {
        this.digit = digit;
        this.value = digit;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise only another Digit with the same digit
        // is equal.
        if (this != other) {
            return other instanceof Digit && this.digit == ((Digit) other).digit;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.digit);
    }

    @Override
    public final String toString() {
        return Strings.wrapNumber(this.digit, "Digit(digit=", ")");
    }
}
