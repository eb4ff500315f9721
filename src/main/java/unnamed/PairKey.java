package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * An immutable pair. The callers read its halves under several names: first, fst and lower are
 * the first value; second, snd and upper the second.
 */
public final class PairKey<A, B> implements Serializable {
    public final A first;
    public final B second;
    public final A fst;
    public final B snd;
    public final A lower;
    public final B upper;

    public PairKey(A first, B second) {
        this.first = first;
        this.second = second;
        this.fst = first;
        this.snd = second;
        this.lower = first;
        this.upper = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairKey)) {
            return false;
        }
        PairKey<?, ?> that = (PairKey<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
