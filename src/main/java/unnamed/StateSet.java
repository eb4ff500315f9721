/*
 * Keeps a set as an unmodifiable snapshot that is replaced whole on each change. Size, contains
 * and iteration go through read(), which first calls Snapshots.recordRead. Add, remove and clear
 * build a fresh LinkedHashSet copy, which keeps insertion order, and publish it through write(),
 * which then calls Snapshots.stateWritten.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set state (mutableStateSetOf): reading it records the read, and each change stores a new copy
 * (insertion order kept) and invalidates the readers.
 */
public final class StateSet extends AbstractSet<Object> {
    /**
     * Only write() replaces this field, each time with an unmodifiable wrapper around a copy no
     * other code holds.
     */
    private volatile Set<Object> items = Collections.emptySet();

    private Set<Object> read() {
        Snapshots.recordRead(this);
        return this.items;
    }

    private void write(Set<Object> next) {
        this.items = Collections.unmodifiableSet(next);
        Snapshots.stateWritten(this);
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> it = read().iterator();
        return new Iterator<Object>() {
            private Object last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                this.last = it.next();
                return this.last;
            }

            @Override
            public void remove() {
                // Goes through the outer remove, which publishes a new copy, so the snapshot being
                // iterated keeps its contents.
                StateSet.this.remove(this.last);
            }
        };
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public boolean contains(Object element) {
        return read().contains(element);
    }

    @Override
    public boolean add(Object element) {
        // A duplicate returns false with no copy and no write; this check records no read.
        if (this.items.contains(element)) {
            return false;
        }
        LinkedHashSet<Object> next = new LinkedHashSet<>(this.items);
        next.add(element);
        write(next);
        return true;
    }

    @Override
    public boolean remove(Object element) {
        if (!this.items.contains(element)) {
            return false;
        }
        LinkedHashSet<Object> next = new LinkedHashSet<>(this.items);
        next.remove(element);
        write(next);
        return true;
    }

    @Override
    public void clear() {
        if (!this.items.isEmpty()) {
            write(new LinkedHashSet<>());
        }
    }
}
