/*
 * Compares pairs of node indices by both fields in order, so (1, 2) and (2, 1) are different
 * pairs.
 */
package unnamed;

/** An edge between two node indices. */
public final class EdgePair {
    public final int first;
    public final int second;

    public EdgePair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgePair && ((EdgePair) other).first == first && ((EdgePair) other).second == second;
    }

    /**
     * Example: (2, 5) hashes to 2 * 31 + 5 = 67, matching equals for equal pairs.
     */
    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
