package unnamed;

/**
 * A lazy layout's item provider (SlotTableItemProvider): the item count, each item's content composed at its index,
 * its key and content type, and the index of a key. Beyond these it is a ModifierVisitor.
 */
public interface ItemProvider extends ModifierVisitor {
    int getSize();

    void renderItem(int index, Object key, SlotComposer composer, int changed);

    /** The key of the item at index. */
    Object getItem(int index);

    /** The content type of the item at index. */
    Object getKey(int index);

    /** The index of the item with this key, -1 when absent. */
    int indexOfItem(Object key);
}
