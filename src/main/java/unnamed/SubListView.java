/*
 * Presents the backing list's index range from offset up to, but not including, end as a mutable
 * List, translating view index i to backing index offset + i. Each insertion or removal made
 * through the view is passed on to the backing list and moves end by the same count, so size()
 * stays end - offset. Changes made straight to the backing list leave end unchanged. The two modes
 * behave the same, except that mode 0 checks indexes with ListIndexChecks and null-checks
 * collection arguments up front, while other modes use ListIndexChecksJvm. The mode is also passed
 * on to each DirectionalListIterator and to nested sub-views.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, m31 {

    /**
     * 0 selects the ListIndexChecks path; any other value selects the ListIndexChecksJvm path.
     */
    public final byte mode;
    public final List backing;
    /**
     * Fixed start of the window within the backing list.
     */
    public final int offset;
    /**
     * Exclusive end of the window; it is the only bound that changes, growing on insertion and
     * shrinking on removal.
     */
    public int end;

    public SubListView(List backing, int offset, int end, byte mode) {
        this.mode = mode;
        this.backing = backing;
        this.offset = offset;
        this.end = end;
    }

    /**
     * The index is not checked against this view; only the backing list's own bounds rule applies
     * to offset + index.
     */
    @Override
    public final void add(int index, Object value) {
        int backingIndex;
        switch (this.mode) {
            case 0:
                backingIndex = index + this.offset;
                // end grows by one after the insert, so the element that was last in the window
                // stays inside it.
                this.backing.add(backingIndex, value);
                ++this.end;
                break;
            default:
                backingIndex = index + this.offset;
                this.backing.add(backingIndex, value);
                ++this.end;
        }

    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        int backingIndex;
        boolean changed = false;
        switch (this.mode) {
            case 0:
                elements.getClass();
                backingIndex = index + this.offset;
                // The elements are inserted before end grows by their count; the result is true
                // exactly when the collection was non-empty.
                this.backing.addAll(backingIndex, elements);
                this.end += elements.size();
                if (elements.size() > 0) {
                    changed = true;
                }

                return changed;
            default:
                backingIndex = index + this.offset;
                this.backing.addAll(backingIndex, elements);
                this.end += elements.size();
                int size = elements.size();
                if (size > 0) {
                    changed = true;
                }

                return changed;
        }
    }

    @Override
    public final void clear() {
        int backingIndex;
        int i;
        switch (this.mode) {
            case 0:
                // Removes from end - 1 down to offset, working backwards so removals never shift
                // an index still to be visited. For offset 2 and end 5, it removes backing indexes
                // 4, 3 and 2 and sets end to 2.
                backingIndex = this.end - 1;
                i = this.offset;
                // An empty window (end == offset) skips the loop but still resets end to offset.
                if (i <= backingIndex) {
                    while (true) {
                        this.backing.remove(backingIndex);
                        if (backingIndex == i) {
                            break;
                        }

                        --backingIndex;
                    }
                }

                this.end = i;
                break;
            default:
                // Same backward removal as mode 0; the loop stops after removing the element at
                // offset.
                for (backingIndex = this.end - 1
                    , i = this.offset;
                    i <= backingIndex;
                    --backingIndex
                ) {
                    this.backing.remove(backingIndex);
                    if (backingIndex == i) {
                        break;
                    }
                }

                this.end = i;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        switch (this.mode) {
            case 0:
                // Linear scan of the window only, stopping at the first backing element for which
                // ss.j holds with the argument.
                int i = this.offset;

                for (int limit = this.end; i < limit; ++i) {
                    if (ss.j(this.backing.get(i), element)) {
                        found = true;
                        break;
                    }
                }

                return found;
            default:
                i = this.offset;

                for (int limit = this.end; i < limit; ++i) {
                    if (ss.j(this.backing.get(i), element)) {
                        found = true;
                        break;
                    }
                }

                return found;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty collection leaves result true, so it is contained in every view, including an
        // empty one.
        boolean result = true;
        switch (this.mode) {
            case 0:
                elements.getClass();
                Iterator iterator = elements.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Each element triggers a fresh scan through contains, so the cost grows with
                    // the collection size times the window size.
                    if (!this.contains(element)) {
                        result = false;
                        break;
                    }

                    result = true;
                }

                return result;
            default:
                Iterator elementIterator = elements.iterator();

                while (elementIterator.hasNext()) {
                    Object elem = elementIterator.next();
                    if (!this.contains(elem)) {
                        result = false;
                        break;
                    }

                    result = true;
                }

                return result;
        }
    }

    @Override
    public final Object get(int index) {
        // The backing index is computed before the check, but it is only used after the check
        // passes, which needs 0 <= index < size().
        int backingIndex = index + this.offset;
        switch (this.mode) {
            case 0:
                ListIndexChecks.checkElementIndex(index, this);
                return this.backing.get(backingIndex);
            default:
                ListIndexChecksJvm.checkElementIndex(index, this);
                return this.backing.get(backingIndex);
        }
    }

    @Override
    public final int indexOf(Object element) {
        int index;
        int result = -1;
        switch (this.mode) {
            case 0:
                // Scans backing indexes from offset and returns the match position minus offset.
                // For offset 3 and a match at backing index 5, it returns 2; no match returns -1.
                index = this.offset;

                for (int limit = this.end; index < limit; ++index) {
                    if (ss.j(this.backing.get(index), element)) {
                        result = index - this.offset;
                        break;
                    }
                }

                return result;
            default:
                for (index = this.offset; index < this.end; ++index) {
                    if (ss.j(this.backing.get(index), element)) {
                        result = index - this.offset;
                        break;
                    }
                }

                return result;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // Emptiness depends only on the two bounds, not on the backing list's size.
                return this.end == this.offset;
            default:
                return this.end == this.offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The iterator starts at view index 0 and receives this view, so its changes go
                // through the view's own methods.
                return new DirectionalListIterator(this, 0, (byte) 0);
            default:
                return new DirectionalListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int index;
        int result = -1;
        switch (this.mode) {
            case 0:
                // Scans from end - 1 down to offset, so the last match in the window is found
                // first; the result is relative to offset.
                index = this.end - 1;
                int start = this.offset;
                if (start <= index) {
                    while (true) {
                        if (ss.j(this.backing.get(index), element)) {
                            result = index - this.offset;
                            break;
                        }

                        if (index == start) {
                            break;
                        }

                        --index;
                    }
                }

                return result;
            default:
                // Same backward scan; reaching offset without a match returns -1.
                for (index = this.end - 1, start = this.offset; start <= index; --index) {
                    if (ss.j(this.backing.get(index), element)) {
                        result = index - this.offset;
                        break;
                    }

                    if (index == start) {
                        return result;
                    }
                }

                return result;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.mode) {
            case 0:
                return new DirectionalListIterator(this, 0, (byte) 0);
            default:
                return new DirectionalListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int i;
        boolean removed = false;
        switch (this.mode) {
            case 0:
                i = this.offset;

                // Only the first match is removed, and end shrinks by one so the window still ends
                // at the same element.
                for (int limit = this.end; i < limit; ++i) {
                    if (ss.j(this.backing.get(i), element)) {
                        this.backing.remove(i);
                        --this.end;
                        removed = true;
                        break;
                    }
                }

                return removed;
            default:
                i = this.offset;

                for (int limit = this.end; i < limit; ++i) {
                    if (ss.j(this.backing.get(i), element)) {
                        this.backing.remove(i);
                        --this.end;
                        removed = true;
                        break;
                    }
                }

                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        int endBefore;
        switch (this.mode) {
            case 0:
                elements.getClass();
                // Compares end before and after, so the result is true only if at least one
                // element was removed.
                endBefore = this.end;
                Iterator iterator = elements.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Calls remove repeatedly until it fails, which removes every copy of the
                    // element; each call rescans from offset.
                    while (this.remove(element)) {
                    }
                }

                if (this.end != endBefore) {
                    changed = true;
                }

                return changed;
            default:
                endBefore = this.end;
                Iterator elementIterator = elements.iterator();

                while (elementIterator.hasNext()) {
                    Object elem = elementIterator.next();
                    while (this.remove(elem)) {
                    }
                }

                if (this.end != endBefore) {
                    changed = true;
                }

                return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        int endBefore;
        switch (this.mode) {
            case 0:
                elements.getClass();
                endBefore = this.end;
                // Walks backwards so that removing an element does not shift indexes not yet
                // visited. Elements not found in the collection are removed, and end drops by one
                // for each.
                int backingIndex = this.end - 1;
                int start = this.offset;
                if (start <= backingIndex) {
                    while (true) {
                        // An empty collection removes every element of the window.
                        if (!elements.contains(this.backing.get(backingIndex))) {
                            this.backing.remove(backingIndex);
                            --this.end;
                        }

                        if (backingIndex == start) {
                            break;
                        }

                        --backingIndex;
                    }
                }

                if (this.end != endBefore) {
                    changed = true;
                }

                return changed;
            default:
                endBefore = this.end;
                int position = this.end - 1;

                // Same backward walk as mode 0, stopping after the element at offset is checked.
                for (int lowerBound = this.offset; lowerBound <= position; --position) {
                    if (!elements.contains(this.backing.get(position))) {
                        this.backing.remove(position);
                        --this.end;
                    }

                    if (position == lowerBound) {
                        break;
                    }
                }

                if (this.end != endBefore) {
                    changed = true;
                }

                return changed;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        int backingIndex;
        switch (this.mode) {
            case 0:
                // Only replaces an element, so end is unchanged; the backing list's previous value
                // is returned.
                ListIndexChecks.checkElementIndex(index, this);
                backingIndex = index + this.offset;
                return this.backing.set(backingIndex, element);
            default:
                ListIndexChecksJvm.checkElementIndex(index, this);
                backingIndex = index + this.offset;
                return this.backing.set(backingIndex, element);
        }
    }

    @Override
    public final int size() {
        int endIndex;
        switch (this.mode) {
            case 0:
                endIndex = this.end;
                int start = this.offset;
                // end - offset; for offset 2 and end 5, the size is 3.
                return endIndex - start;
            default:
                endIndex = this.end;
                int first = this.offset;
                return endIndex - first;
        }
    }

    @Override
    public final List subList(int p, int q) {
        switch (this.mode) {
            case 0:
                // The indexes p and q are checked against this view, and the child uses this view
                // as its backing list. Its insertions and removals therefore pass through this
                // view's methods and keep this view's end current too.
                ListIndexChecks.checkRangeIndexes(p, q, this);
                return new SubListView(this, p, q, (byte) 0);
            default:
                ListIndexChecksJvm.checkRangeIndexes(p, q, this);
                return new SubListView(this, p, q, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        switch (this.mode) {
            case 0:
                // Mode 0 rejects a null destination before handing both to o5.s0.
                destination.getClass();
                return o5.s0(this, destination);
            default:
                return o5.s0(this, destination);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return o5.r0(this);
            default:
                return o5.r0(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.mode) {
            case 0:
                // Starts iteration at the given view index, carrying the same mode byte as the
                // view.
                return new DirectionalListIterator(this, index, (byte) 0);
            default:
                return new DirectionalListIterator(this, index, (byte) 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                List list = this.backing;
                // Post-increment uses the old end as the insertion point, which appends just after
                // the window's last element. For offset 2 and end 5, the element goes to backing
                // index 5 and end becomes 6.
                int position = this.end++;
                list.add(position, element);
                return true;
            default:
                List targetList = this.backing;
                int targetIndex = this.end++;
                targetList.add(targetIndex, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean changed = false;
        switch (this.mode) {
            case 0:
                elements.getClass();
                // Inserts the collection at the current end, then grows end by its size; the
                // result is true only for a non-empty collection.
                this.backing.addAll(this.end, elements);
                this.end += elements.size();
                if (elements.size() > 0) {
                    changed = true;
                }

                return changed;
            default:
                this.backing.addAll(this.end, elements);
                this.end += elements.size();
                int size = elements.size();
                if (size > 0) {
                    changed = true;
                }

                return changed;
        }
    }

    @Override
    public final Object remove(int index) {
        int backingIndex;
        switch (this.mode) {
            case 0:
                // The index must satisfy 0 <= index < size() before offset + index is removed; end
                // then shrinks by one.
                ListIndexChecks.checkElementIndex(index, this);
                backingIndex = index + this.offset;
                Object removed = this.backing.remove(backingIndex);
                --this.end;
                return removed;
            default:
                ListIndexChecksJvm.checkElementIndex(index, this);
                backingIndex = index + this.offset;
                Object removedElement = this.backing.remove(backingIndex);
                --this.end;
                return removedElement;
        }
    }
}
