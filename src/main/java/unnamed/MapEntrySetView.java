/*
 * Presents a map as a Set whose kind byte picks the backing: kind 0 reads an IntHashMap and any
 * other kind reads an ExtensionMap. Iteration and size come straight from that map. contains has a
 * direct lookup only for kind 1; every other kind falls back to AbstractSet's scan through
 * iterator().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSet {
    public final byte kind;
    public final Map source;

    public MapEntrySetView(final Map source, final byte kind) {
        super();
        this.kind   = kind;
        this.source = source;
    }

    @Override
    public final boolean contains(final Object o) {
        // Any o that is not a Map.Entry throws ClassCastException for kind 1. Membership requires the
        // key to map to a value equal to the entry's value (a null value only for a present key).
        switch (this.kind) {
            case 1: {
                final var entry = (Map.Entry) o;

                final Object value = ((ExtensionMap) this.source).get(entry.getKey());

                // containsKey separates a key stored with a null value from an absent key, since
                // both give a null get.
                return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.source.containsKey(entry.getKey());
            }
            default:
                // AbstractSet.contains walks iterator(), so this lookup is linear in size.
                return super.contains(o);
        }
    }

    @Override
    public final Iterator iterator() {
        final var kind = this.kind;
        final var source = this.source;

        switch (kind) {
            case 0:
                return new MapEntryIterator((IntHashMap) source);

            default: {
                final var ot = (ExtensionMap) source;

                // For an ExtensionMap, both iterator() and size() call checkModifiable before
                // reading it.
                ot.checkModifiable();

                return new ExtensionMapIterator(ot);
            }
        }
    }

    @Override
    public final int size() {
        final var kind = this.kind;
        final var source = this.source;

        switch (kind) {
            case 0:
                // kind 0 answers from the size field without any check.
                return ((IntHashMap) source).size;

            default: {
                final var ot = (ExtensionMap) source;

                ot.checkModifiable();

                return ot.count;
            }
        }
    }
}
