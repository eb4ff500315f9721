package unnamed;

/** The collection info of a list or grid node (SemanticsProperties.collectionInfo): its rows and columns. */
public final class CollectionInfo extends GridInfo {
    public CollectionInfo(int rowCount, int columnCount) {
        super(rowCount, columnCount);
    }
}
