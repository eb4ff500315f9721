package unnamed;

import kotlin.coroutines.Continuation;

/** Something that scrolls to an item index (a suspending call: may return the suspension marker). */
public interface IndexScroller {
    Object scrollTo(int index, Continuation continuation);
}
