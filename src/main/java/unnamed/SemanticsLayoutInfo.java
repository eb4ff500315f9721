package unnamed;

/**
 * The scroll state of a lazy layout as its semantics reads it (ScrollSemanticsNode): the scroll offset and its
 * maximum for the axis range, the scroll requests of the accessibility actions (the state runs the scroll itself),
 * and the collection info (rows and columns) it publishes.
 */
public interface SemanticsLayoutInfo {
    float getScrollOffset();

    float getMaxScrollOffset();

    /** Starts a scroll by delta pixels along the layout's axis. */
    void animateScrollBy(float delta);

    /** Starts a jump to the item at index. */
    void scrollToItem(int index);

    CollectionInfo collectionInfo();
}
