/*
 * Provides one shared empty, random-access list; every index is out of range, and deserialization
 * returns INSTANCE so a single instance stays in use.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public final class NoItems extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        // Any index, even 0, throws, since size is always 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
