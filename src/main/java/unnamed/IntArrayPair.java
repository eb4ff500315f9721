package unnamed;

/**
 * Both arrays are kept by reference, with no copy.
 */
public final class IntArrayPair {

    public final int[] columns;

    public final int[] rows;
    /** rows under the pipes drawer's name (its timings: columns = the start times, values = the second array). */
    public final int[] values;

    public IntArrayPair(int[] columns, int[] rows) {
        this.columns = columns;
        this.rows = rows;
        this.values = rows;
    }
}
