package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** The entries of an ExtensionMap in key order; iterating walks a snapshot (an EntryIterator). */
public final class EntrySet extends AbstractSet {
    public final ExtensionMap map;

    public EntrySet(ExtensionMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        ArrayList snapshot = new ArrayList();
        for (int i = 0; i < map.size(); i++) {
            snapshot.add(map.entryAt(i));
        }
        return new EntryIterator(snapshot, (byte) 0);
    }

    @Override
    public int size() {
        return map.size();
    }
}
