/*
 * Presents a TrieMapBuilder as a live set: mode 0 shows its entries and any other mode shows its
 * keys. Size, clear and removal go straight to the backing map, so changes through the view change
 * the map. Adding is refused in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends MutableSetBase {

    public final byte mode;

    public final TrieMapBuilder map;

    public MapCollectionView(TrieMapBuilder map, byte mode) {
        super(0);
        this.mode = mode;
        this.map = map;
    }

    @Override
    public int getSize() {
        switch (this.mode) {
            default:
                // Both modes report the map's entry count, since each entry has exactly one key.
                return this.map.size;
            case 0:
                return this.map.size;
        }
    }

    @Override
    public boolean add(Object object) {
        switch (this.mode) {
            // Adding through either view throws UnsupportedOperationException; the map itself must
            // be used to insert.
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                Map.Entry element = (Map.Entry)object;
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void clear() {
        switch (this.mode) {
            default: {
                this.map.clear();
                return;
            }
            case 0:
                this.map.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object object) {
        switch (this.mode) {
            default: {
                return this.map.containsKey(object);
            }
            case 0:
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)object;
                    Object value = this.map.get(entry.getKey());
                    // A null lookup result is ambiguous, so an entry with a null value matches
                    // only if the key is actually present. This tells a key mapped to null apart
                    // from a missing key.
                    if (value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            default: {
                // Each key iterator gets a fresh array of eight TrieNodeIterator cursors, all
                // built in mode 1.
                ArrayIteratorBase[] cursors = new ArrayIteratorBase[8];
                for (int i = 0; i < 8; ++i) {
                    cursors[i] = new TrieNodeIterator((byte) 1);
                }
                return new KeyIterator(this.map, cursors);
            }
            case 0:
                return new MapHandle(this.map);
        }
    }

    @Override
    public boolean remove(Object object) {
        switch (this.mode) {
            default: {
                boolean removed;
                TrieMapBuilder backingMap = this.map;
                // Checking containsKey first makes the result report whether the key was present,
                // not what the removed value was, since that value could be null.
                if (backingMap.containsKey(object)) {
                    backingMap.remove(object);
                    removed = true;
                } else {
                    removed = false;
                }
                return removed;
            }
            case 0:
                boolean entryRemoved = false;
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)object;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Removes the entry only if its key currently maps to this value; an argument
                    // that is not an entry returns false and leaves the map as it was.
                    entryRemoved = this.map.remove(key, value);
                }
                return entryRemoved;
        }
    }
}
