package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A read-only iterator over a list or an array (kind 0 a list, e.g. an enum's entries; 1 an Object[]). */
public final class w implements Iterator {
    private final Object source;
    private final byte kind;
    private int index;

    public w(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    private int size() {
        return kind == 0 ? ((List) source).size() : ((Object[]) source).length;
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int at = index++;
        return kind == 0 ? ((List) source).get(at) : ((Object[]) source)[at];
    }
}
