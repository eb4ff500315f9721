/*
 * A plain value pair whose equality, hash and text all depend on both parts, either of which may
 * be null.
 */
package unnamed;

/** A pair of values (first, second), as undoMove's target board and its remaining history. */
public final class EntriesMappings {
    public final Object first;
    public final Object second;

    public EntriesMappings(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntriesMappings)) {
            return false;
        }
        EntriesMappings that = (EntriesMappings) other;
        // Objects.equals makes two null parts equal, so (null, null) equals another (null, null).
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // A worked case: for first with hash 1 and second with hash 2, the result is 1 * 31 + 2 =
        // 33; swapping the parts gives 2 * 31 + 1 = 63, so order matters.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
