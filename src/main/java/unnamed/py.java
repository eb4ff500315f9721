/*
 * A single shared empty set: iteration yields nothing, size is zero and contains is false for
 * every element, while AbstractSet's equality makes it equal to any empty set.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** The shared empty set (d): equal to any empty set, read-only. */
public final class py extends AbstractSet implements Set, Serializable {
    public static final py d = new py();

    private py() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean contains(Object element) {
        return false;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserializing returns the shared instance, so only one exists.
     */
    private Object readResolve() {
        return d;
    }
}
