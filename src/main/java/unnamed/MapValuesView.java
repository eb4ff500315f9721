/*
 * Live values view of an ArrayHashMap: reads and removals go straight to the backing map, and
 * adding is refused. Every removal path first calls checkMutable on the map, so a map that rejects
 * changes rejects them through this view as well.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends BaseMutableCollection {
	public final ArrayHashMap map;
	public MapValuesView(ArrayHashMap map) {
		this.map = map;
	}
	@Override
	public final int getSize() {
		// Size is the map's length, so the view always matches the number of entries.
		return this.map.length;
	}

	@Override
	public final boolean add(Object obj) {
		throw new UnsupportedOperationException();
	}
	@Override
	public final boolean addAll(Collection collection) {
		// The argument is null-checked before the refusal, so a null collection throws
		// NullPointerException instead.
		collection.getClass();
		throw new UnsupportedOperationException();
	}
	@Override
	public final void clear() {
		this.map.clear();
	}
	@Override
	public final boolean contains(Object obj) {
		return this.map.containsValue(obj);
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}
	@Override
	public final Iterator iterator() {
		return new MapIterator(this.map, (byte) 2);
	}

	@Override
	public final boolean remove(Object obj) {
		ArrayHashMap map = this.map;
		map.checkMutable();
		// A negative index means no entry holds the value, so nothing is removed and false is
		// returned.
		int valueIndex = map.indexOfValue(obj);
		if (valueIndex < 0) {
			return false;
		}
		map.removeAt(valueIndex);
		return true;
	}

	@Override
	public final boolean removeAll(Collection collection) {
		collection.getClass();
		// Checked here before the inherited bulk removal runs, so no entry is removed from a map
		// that refuses changes.
		this.map.checkMutable();
		return super.removeAll(collection);
	}
	@Override
	public final boolean retainAll(Collection collection) {
		collection.getClass();
		this.map.checkMutable();
		return super.retainAll(collection);
	}
}
