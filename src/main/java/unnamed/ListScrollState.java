package unnamed;

import kotlin.coroutines.Continuation;

/** A lazy list's scroll position that effects can scroll to an item (ListStates.remember makes it). */
public class ListScrollState extends ListState implements IndexScroller {
    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** scrollToItem(index): jumps there at once, so it never suspends. */
    @Override
    public final Object scrollTo(int index, Continuation continuation) {
        scrollToItem(index, 0);
        return Unit.INSTANCE;
    }
}
