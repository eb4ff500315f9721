package unnamed;

/** A read-only list iterator over positions 0..size-1 (persistent collections' AbstractListIterator); see ListIteratorBase. */
public abstract class IndexedListIterator extends ListIteratorBase {
    protected IndexedListIterator(int index, int size) {
        super(index, size);
    }
}
