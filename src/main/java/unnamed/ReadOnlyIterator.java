/*
 * Walks the groups of a GroupTable from startIndex up to endIndex and hands out a GroupView for
 * each. It captures the table version on creation and throws in next if the version has changed;
 * creating it while a writer is active also throws.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MutableIterator {
    public final GroupTable table;
    public final int size;

    public int index;
    public final int expectedVersion;

    public ReadOnlyIterator(GroupTable table, int startIndex, int endIndex) {
        this.table = table;
        // size holds the exclusive end index, not a count.
        this.size = endIndex;
        this.index = startIndex;
        this.expectedVersion = table.version;
        if (table.writerActive) TableErrors.throwConcurrentModification();
    }

    public boolean hasNext() {
        return index < this.size;
    }

    public Object next() {
        if (table.version != expectedVersion) TableErrors.throwConcurrentModification();
        int nextIndex = this.index;
        // Groups take five ints each; step past the current group.
        this.index = table.groups[(nextIndex*5)+3] + nextIndex;
        return new GroupView(table, nextIndex, expectedVersion);
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
