/*
 * View of the range [offset, end) of a SizedList. Reads are bounds-checked against the view length
 * and then shifted by offset, and subList builds another view over the same backing list, so
 * nested slices do not chain.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends ListBase {
    public final int length;
    public final SizedList backing;
    public final int offset;

    public ListSlice(SizedList backing, int offset, int end) {
        super(0);
        this.backing = backing;
        this.offset = offset;
        StateFactory.checkRange(offset, end, backing.size());
        this.length = end - offset;
    }

    @Override
    public final Object get(int index) {
        StateFactory.checkIndex(index, this.length);
        return this.backing.get(this.offset + index);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        StateFactory.checkRange(fromIndex, toIndex, this.length);
        SizedList sizedList = this.backing;
        // Offsets are added to this slice's offset: a slice at offset 2 given subList(1, 3)
        // becomes backing range [3, 5).
        int i = this.offset;
        return new ListSlice(sizedList, fromIndex + i, i + toIndex);
    }
}
