/*
 * Holds three values with value equality. equals and hashCode use all three fields and handle
 * nulls through Objects, so triples with equal parts act as the same map key.
 */
package unnamed;

import java.util.Objects;

/** Three values (Kotlin's Triple under the name the board edges use): from, to and line count. */
public final class NumberTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public NumberTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NumberTriple)) {
            return false;
        }
        NumberTriple that = (NumberTriple) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Prints as a parenthesised tuple, e.g. (1, 2, 3).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
