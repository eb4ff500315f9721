package unnamed;

import java.util.List;

/** The iterator a builder list hands out; see ListIter. */
public final class ListCursor extends EdgeListIterator {
    public ListCursor(List list, int index) {
        super(list, index);
    }
}
