/*
 * Keeps two values of any type, null included, together in one fixed pair whose equality and hash
 * both depend on the two halves.
 */
package unnamed;

import java.util.Objects;

/** An immutable pair of two values; equal when both halves are equal. */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairValue && Objects.equals(first, ((PairValue) other).first) && Objects.equals(second, ((PairValue) other).second);
    }

    @Override
    public int hashCode() {
        // A null half counts as 0, and the first half is multiplied by 31, so swapped halves
        // usually hash differently while equal pairs always hash alike.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
