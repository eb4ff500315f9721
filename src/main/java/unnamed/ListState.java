package unnamed;

/**
 * The scroll position of a lazy list (LazyListState): the index of the first visible item and
 * how far (px) it is scrolled out at the top. Both are observed states, so readers recompose or
 * relayout when the list scrolls; the list's layout writes them back as it scrolls.
 */
public class ListState {
    public final IntState firstVisibleItemIndex;
    public final IntState firstVisibleItemScrollOffset;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        if (firstVisibleItemIndex < 0 || firstVisibleItemScrollOffset < 0) {
            throw new IllegalArgumentException("Index and offset should be non-negative");
        }
        this.firstVisibleItemIndex = new IntState(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new IntState(firstVisibleItemScrollOffset);
    }

    public final int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex.getIntValue();
    }

    public final int getFirstVisibleItemScrollOffset() {
        return firstVisibleItemScrollOffset.getIntValue();
    }

    /** Moves the list so that item index is the first visible one, scrolled by offset px. */
    public final void scrollToItem(int index, int offset) {
        if (index < 0 || offset < 0) {
            throw new IllegalArgumentException("Index and offset should be non-negative");
        }
        firstVisibleItemIndex.setIntValue(index);
        firstVisibleItemScrollOffset.setIntValue(offset);
    }
}
