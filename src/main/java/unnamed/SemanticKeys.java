package unnamed;

/** Keys of the selectable lists: collection info, selectable group, selected. */
public abstract class SemanticKeys {
    public static final SemanticKey COLLECTION_INFO = new SemanticKey("CollectionInfo");
    public static final SemanticKey SELECTABLE_GROUP = new SemanticKey("SelectableGroup");
    public static final SemanticKey SELECTED = new SemanticKey("Selected");
}
