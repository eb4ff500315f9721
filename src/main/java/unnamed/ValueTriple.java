/*
 * Holds three values in public final fields, with value equality, a matching hash and a
 * parenthesised text form.
 */
package unnamed;

import java.util.Objects;

/** An immutable triple of values; equal when all three are equal. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // Null and every other type are unequal, since instanceof rejects null.
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple that = (ValueTriple) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as (h1*31 + h2)*31 + h3, a null counting as 0; hashes 1, 2 and 3
        // give 33*31 + 3 = 1026.
        return ((first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode())) * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
