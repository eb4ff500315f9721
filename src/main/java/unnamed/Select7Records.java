package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list as a lazy sequence (list.asSequence()): the pipes hint walks the search's steps through
 * it (WrappedFunction kind 14). Kind 1 is the only kind built.
 */
public final class Select7Records implements ItemSequence {
    public final List items;
    public final byte kind;

    public Select7Records(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}
