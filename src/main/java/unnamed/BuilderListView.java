/*
 * Exposes a ListBuilder as a random-access list whose reads and size go straight to the builder,
 * so the view reflects later changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A live list view over a ListBuilder (kind is the caller's tag). */
public final class BuilderListView extends AbstractList implements RandomAccess {
    public final ListBuilder builder;
    public final byte kind;

    public BuilderListView(ListBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public void add(int index, Object element) {
        // Insertion works only at the end: add(size, x) is accepted, and any other index throws
        // UnsupportedOperationException.
        if (index != builder.size) {
            throw new UnsupportedOperationException();
        }
        builder.add(element);
    }

    @Override
    public Object remove(int index) {
        return builder.removeAt(index);
    }
}
