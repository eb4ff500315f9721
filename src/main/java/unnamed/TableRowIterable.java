package unnamed;

import java.util.Iterator;

/**
 * Iterable over the children of one group, valid only while the table version matches the version
 * recorded at creation.
 */
public final class TableRowIterable implements Iterable, LookupFunction {
    public final GroupTable table;
    public final int startIndex;
    public final int expectedModCount;

    public TableRowIterable(GroupTable groupTable, int i, int i2) {
        this.table = groupTable;
        this.startIndex = i;
        this.expectedModCount = i2;
    }

    @Override
    public final Iterator iterator() {
        GroupTable groupTable = this.table;
        if (groupTable.version != this.expectedModCount) {
            // Creating an iterator after the table changed fails here rather than walking stale
            // data.
            ConcurrentChecks.throwModified();
        }
        int i = this.startIndex;
        groupTable.validateGroup(i);
        // Groups take five ints each; the end index is the start plus the stored group size.
        return new TableRowIterator(groupTable, i + 1, groupTable.groups[(i * 5) + 3] + i);
    }
}
