package unnamed;

/** The collection info a semantics node declares: its rows and columns (SemanticKeys.COLLECTION_INFO). */
public class GridInfo {
    public final int rowCount;
    public final int columnCount;

    public GridInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
