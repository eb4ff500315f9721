/*
 * A view of a range of a SourceList. Index i reads source item offset + i, and the range is
 * checked against the source size when the window is made.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends BaseList {
    public final int offset;
    public final SourceList source;
    public final int size;

    public ListWindow(SourceList list, int i, int i2) {
        super(0);
        this.source = list;
        this.offset = i;
        ListUtils2.checkRange(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        ListUtils2.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ListUtils2.checkRange(i, i2, this.size);
        SourceList list = this.source;
        int i3 = this.offset;
        // Adding the offset lets the new window read the source directly. For example, offset 3
        // and subList(1, 4) give ListWindow(source, 4, 7).
        return new ListWindow(list, i + i3, i2 + i3);
    }
}
