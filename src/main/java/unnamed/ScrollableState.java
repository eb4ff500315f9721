package unnamed;

/**
 * The items of a lazy layout as its semantics reads them (ScrollSemanticsNode's first argument, read afresh on each
 * use): how many there are and the key of each, for the index-for-key and scroll-to-index actions.
 */
public interface ScrollableState {
    int getItemCount();

    Object getKey(int index);
}
