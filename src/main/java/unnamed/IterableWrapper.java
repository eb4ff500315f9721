/*
 * Turns a source into an iterator according to kind. With kind 0 the source is an Iterable and
 * each call asks it for a new iterator. With any other kind the stored Iterator itself is
 * returned, so repeated calls share it.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ElementSequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            default:
                return (Iterator) source;
        }
    }
}
