package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A set being built in insertion order over its backing map d (cs0); d.b() ends building. e is the
 * shared empty, finished builder that stands in for a set built with nothing in it.
 */
public final class oi1 extends AbstractSet implements Set {
    public static final oi1 e = new oi1(new cs0().b());

    public final cs0 d;

    public oi1() {
        this(new cs0());
    }

    private oi1(cs0 backing) {
        this.d = backing;
    }

    @Override
    public boolean add(Object element) {
        return d.addKey(element);
    }

    @Override
    public boolean remove(Object element) {
        return d.removeKey(element);
    }

    @Override
    public boolean contains(Object element) {
        return d.map.containsKey(element);
    }

    @Override
    public int size() {
        return d.l;
    }

    @Override
    public Iterator iterator() {
        final Iterator keys = d.map.keySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                return keys.next();
            }

            @Override
            public void remove() {
                d.checkMutable();
                keys.remove();
                d.l = d.map.size();
            }
        };
    }
}
