package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty read-only set (the loop board's "no bad cells, dots or edges"). */
public final class NoElements extends AbstractSet {
    public static final NoElements INSTANCE = new NoElements();

    private NoElements() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
