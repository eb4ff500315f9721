package unnamed;

/**
 * Both arrays are kept by reference, with no copy.
 */
public final class IntArrayPair {

    public final int[] columns;

    public final int[] rows;

    public IntArrayPair(int[] columns, int[] rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
