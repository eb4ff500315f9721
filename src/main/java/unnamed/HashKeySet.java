/*
 * Exposes the keys of a LinkedSlotTable as a java.util.Set and passes most calls straight to the
 * table. addAll and removeAll work inline on the table's arrays, and each reports a change by
 * comparing table.size before and after its loop. equals holds only against another HashKeySet
 * whose table is equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Set view over an insertion-linked hash table.
public final class HashKeySet implements SetLike, Set, CollectionMarker {
	public final LinkedSlotTable map;
	/**
	 * Both fields hold the table given to the constructor, so calls through map and through table
	 * see the same contents.
	 */
	public final LinkedSlotTable table;

	public HashKeySet(LinkedSlotTable map) {
		this.map = map;
		this.table = map;
	}

	@Override
	public final boolean add(Object element) {
		return table.add(element);
	}

	@Override
	public final boolean addAll(Collection elements) {
		LinkedSlotTable table = this.table;
		final int size = table.size;
		for (Object t : elements) {
			int index = table.slotFor(t);
			table.keys[index] = t;
			long[] links = table.links;
			int head = table.head;
			// Link the slot to the previously added one; Integer.MAX_VALUE marks "no slot".
			links[index] = head & 0x7fffffffL | 0x3fffffff80000000L;
			if (head != Integer.MAX_VALUE) {
				// The previous newest slot now points forward to the new slot, and its backward
				// link and top two bits are kept.
				links[head] = links[head] & 0xc00000007fffffffL | (index & 0x7fffffffL) << 31;
			}
			// head is the most recently linked slot, and tail is set only for the first slot
			// linked into an empty order.
			table.head = index;
			if (table.tail == Integer.MAX_VALUE) {
				table.tail = index;
			}
		}
		return size != table.size;
	}

	@Override
	public final void clear() {
		table.clear();
	}
	@Override
	public final boolean contains(Object element) {
		return map.contains(element);
	}

	@Override
	public final boolean containsAll(Collection elements) {
		for (Object t : elements) {
			if (!map.contains(t)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && HashKeySet.class == obj.getClass()) {
			final HashKeySet that = (HashKeySet) obj;
			return map.equals(that.map);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return map.hashCode();
	}

	@Override
	public final int size() {
		return map.size;
	}

	@Override
	public final boolean isEmpty() {
		return map.size == 0;
	}

	@Override
	public final boolean remove(Object element) {
		return table.removeElement(element);
	}

	@Override
	public final boolean removeAll(Collection elements) {
		LinkedSlotTable table = this.table;
		final int size = table.size;
		for (Object t : elements) {
			// Probe the table group by group for a slot holding `t`.
			int step = 0;
			int hash = (t != null ? t.hashCode() : 0) * -862048943;
			int spread = hash ^ hash << 16;
			int low = spread & 0x7f;
			int capacity = table.capacity;
			int probe = spread >>> 7 & capacity;
			int found;
			search:
			while (true) {
				long[] metadata = table.metadata;
				int word = probe >> 3;
				int shift = (probe & 7) << 3;
				// Reads eight metadata bytes starting at byte probe, spread across two words; when
				// shift is 0 the mask clears the second-word term, because a Java shift by 64
				// would leave that word unshifted.
				long group = metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
				long candidates = low * 72340172838076673L ^ group;
				// The multiplication copies low into every byte, so the XOR zeroes the matching
				// bytes and this expression sets the top bit of each one; any false hits are
				// rejected by areEqual.
				long matches = candidates - 72340172838076673L & ~candidates & 0x8080808080808080L;
				while (matches != 0L) {
					int index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & capacity;
					if (CommonUtils.areEqual(table.keys[index], t)) {
						found = index;
						break search;
					}
					matches &= matches - 1L;
				}
				// A byte with bit 7 set and bit 1 clear ends the search with no match.
				if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
					found = -1;
					break;
				}
				// Steps grow by 8 each round, so groups start at probe, probe+8, probe+24,
				// probe+48 and so on, wrapped by capacity.
				step += 8;
				probe = probe + step & capacity;
			}
			if (found >= 0) {
				table.removeAt(found);
			}
		}
		return size != table.size;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		return table.retainAll(elements);
	}

	@Override
	public final Iterator iterator() {
		return new SetIterator(this);
	}

	@Override
	public final Object[] toArray() {
		return Arrangement.toObjectArray(this);
	}

	@Override
	public final Object[] toArray(Object[] array) {
		return Arrangement.toTypedArray(this, array);
	}

	@Override
	public final String toString() {
		return map.toString();
	}
}
