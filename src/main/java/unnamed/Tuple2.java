/*
 * Holds two values as one immutable value, either of which may be null; equals, hashCode and
 * toString all go through both halves.
 */
package unnamed;

import java.util.Objects;

/** An immutable pair of two values; equal when both halves are equal. */
public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tuple2 && Objects.equals(first, ((Tuple2) other).first) && Objects.equals(second, ((Tuple2) other).second);
    }

    @Override
    public int hashCode() {
        // A null half counts as 0; for Integer halves 1 and 2 the hash is 1*31+2 = 33, while the
        // swapped pair (2, 1) gives 63, so order matters.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
