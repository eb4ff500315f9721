package unnamed;

/**
 * A (value, number) result pair; kind 4 is LineSolver.searchInternal's outcome: the contradiction header found
 * (null when none) and the number of propagation rounds run. ItemGrid reads the same pair as a line's items and
 * its start index.
 */
public class SearchResult {
    public final byte kind;
    public final Object header;
    public final int depth;
    /** The same two values under the names ItemGrid reads. */
    public final Object items;
    public final int start;

    public SearchResult(Object header, int depth, byte kind) {
        this.kind = kind;
        this.header = header;
        this.depth = depth;
        this.items = header;
        this.start = depth;
    }

    @Override
    public String toString() {
        return "(" + header + ", " + depth + ")";
    }
}
