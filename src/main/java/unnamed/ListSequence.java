package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list read as a sequence (kind 6: list.asSequence()): its items in order. */
public final class ListSequence implements Iterable<Object>, kotlin.sequences.Sequence<Object> {
    public final List items;
    public final byte kind;

    public ListSequence(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
