/*
 * An immutable, serializable pair whose equality and hash come from both halves; null halves are
 * allowed.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** An immutable pair of two values; equal when both halves are equal. */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;
    /** first and second under their map-B names. */
    public final A e;
    public final B f;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> that = (Pair<?, ?>) other;
        // Any Pair, including a subclass, with equal halves is equal; Objects.equals lets two null
        // halves match.
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // A null half counts as 0; for example, Pair(1, 2) hashes to 1 * 31 + 2 = 33.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
