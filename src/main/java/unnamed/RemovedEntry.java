/*
 * Wraps a list entry to mark it as removed. It prints as Removed[entry].
 */
package unnamed;

public final class RemovedEntry {
    public final ListEntry value;

    public RemovedEntry(ListEntry value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
