/*
 * Set view over a MapStorage whose kind picks what it exposes: kind 0 acts as the entry set and
 * any other kind as the key set. Both views share the map's size, emptiness and clearing, and
 * neither accepts additions. Removals call checkIsMutable on the map before changing it. Iteration
 * uses a MapIterator whose kind matches the view's.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseSetView {

    public final byte kind;

    public final MapStorage map;

    public MapView(MapStorage map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0: {
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Both kinds reject bulk additions, after failing on a null collection.
        byte kind = this.kind;
        elements.getClass();
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                // Clearing either view clears the whole map, keys and values together.
                this.map.clear();
                return;
            }
            default: {
                this.map.clear();
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte kind = this.kind;
        MapStorage map = this.map;
        switch (kind) {
            case 0: {
                // An entry is contained only when its key is found and the value stored at that
                // index equals its value by ListUtils2.areEqual; a non-entry gives false.
                boolean isEntry = element instanceof Map.Entry;
                boolean found = false;
                if(isEntry) {
                    Map.Entry entry = (Map.Entry) element;
                    map.getClass();
                    int index = map.findKey(entry.getKey());
                    if(index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        // Example: a map {a=1} contains the entry a=1 but not a=2.
                        found = ListUtils2.areEqual(values[index], entry.getValue());
                    }
                }
                return found;
            }
            default: {
                // The key view delegates straight to containsKey.
                return map.containsKey(element);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0: {
                elements.getClass();
                // The entry view checks the whole collection through containsAllEntries; the key
                // view uses the inherited containsAll.
                return this.map.containsAllEntries(elements);
            }
            default: {
                return super.containsAll(elements);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0: {
                return this.map.isEmpty();
            }
            default: {
                return this.map.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        MapStorage map = this.map;
        switch (kind) {
            case 0: {
                map.getClass();
                // The iterator kind mirrors the view: 0 for the entry view, 1 for every other
                // kind.
                return new MapIterator(map, (byte) 0);
            }
            default: {
                map.getClass();
                return new MapIterator(map, (byte) 1);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte kind = this.kind;
        boolean removed = true;
        MapStorage map = this.map;
        switch (kind) {
            case 0: {
                // An entry is removed only when its key is present and its value matches; a key
                // holding a different value stays, and false is returned.
                if(element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    map.getClass();
                    map.checkIsMutable();
                    int index = map.findKey(entry.getKey());
                    if(index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        if(ListUtils2.areEqual(values[index], entry.getValue())) {
                            map.removeEntryAt(index);
                            return removed;
                        }
                    }
                }
                return false;
            }
            default: {
                map.checkIsMutable();
                // The key view removes the entry under that key whatever its value, and reports
                // whether the key was present.
                int index = map.findKey(element);
                if(index < 0) {
                    removed = false;
                }
                else {
                    map.removeEntryAt(index);
                }
                return removed;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        byte kind = this.kind;
        MapStorage map = this.map;
        elements.getClass();
        switch (kind) {
            case 0: {
                // Mutability is checked once before the inherited bulk removal runs; both kinds
                // behave alike.
                map.checkIsMutable();
                return super.removeAll(elements);
            }
            default: {
                map.checkIsMutable();
                return super.removeAll(elements);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        byte kind = this.kind;
        MapStorage map = this.map;
        elements.getClass();
        switch (kind) {
            case 0: {
                // As with removeAll, the mutability check comes before the inherited retainAll.
                map.checkIsMutable();
                return super.retainAll(elements);
            }
            default: {
                map.checkIsMutable();
                return super.retainAll(elements);
            }
        }
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        MapStorage map = this.map;
        switch (kind) {
            case 0: {
                // Both views report length, the map's entry count, as their size.
                return map.length;
            }
            default: {
                return map.length;
            }
        }
    }
}
