/*
 * Declares a shared SemanticsKey for each traversal, scrolling, collection, text and autofill
 * property. Each key is created once, when the class loads, with the name string given in its
 * constructor.
 */
package unnamed;

/** Semantics keys of traversal, scrolling, collections, text and autofill. */
public abstract class SemanticsProperties {
    public static final SemanticsKey traversalGroup = new SemanticsKey("IsTraversalGroup");
    /**
     * Only this key and ORDER_INDEX are built with a PropertyMerger; the other keys use the
     * one-argument SemanticsKey constructor.
     */
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription", new PropertyMerger((byte) 0));
    /**
     * The field is ORDER_INDEX, but the key's string is TraversalIndex, and that string is what
     * the key carries.
     */
    public static final SemanticsKey ORDER_INDEX = new SemanticsKey("TraversalIndex", new PropertyMerger((byte) 15));
    public static final SemanticsKey indexForKey = new SemanticsKey("IndexForKey");
    public static final SemanticsKey horizontalScrollAxisRange = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalScrollAxisRange = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey collectionInfo = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey text = new SemanticsKey("Text");
    public static final SemanticsKey contentType = new SemanticsKey("ContentType");
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey maxTextLength = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey password = new SemanticsKey("Password");
}
