package unnamed;

/** Semantics keys of traversal, scrolling and collections. */
public abstract class SemanticsProperties {
    public static final SemanticsKey traversalGroup = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription", new SemanticsMerge((byte) 1));
    public static final SemanticsKey ORDER_INDEX = new SemanticsKey("TraversalIndex", new SemanticsMerge((byte) 0));
    public static final SemanticsKey indexForKey = new SemanticsKey("IndexForKey");
    public static final SemanticsKey horizontalScrollAxisRange = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalScrollAxisRange = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey collectionInfo = new SemanticsKey("CollectionInfo");
}
