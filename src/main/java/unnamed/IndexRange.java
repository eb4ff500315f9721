package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final KeyedFunction elements;

    /**
     * Requires startIndex >= 0 and size > 0; the fields are assigned before the checks run.
     */
    public IndexRange(int startIndex, int size, KeyedFunction items) {
        this.startIndex = startIndex;
        this.size = size;
        this.elements = items;
        if (startIndex < 0) {
            Require.check("startIndex should be >= 0");
        }

        if (size > 0) {
            return;
        }

        Require.check("size should be > 0");
    }

}
