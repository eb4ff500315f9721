/*
 * Clamps an int into [minimum, maximum] and fails when minimum exceeds maximum; in 0..10, 15
 * becomes 10 and -3 becomes 0.
 */
package unnamed;

/** Kotlin's Int.coerceIn under the name TaggedLambda calls. */
public final class IntTupleIterator {
    private IntTupleIterator() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
