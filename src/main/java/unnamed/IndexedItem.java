/*
 * An immutable index and value pair with getters. Two items are equal only when both the index and
 * the value match, and Objects.equals lets two null values match.
 */
package unnamed;

/** A value with its index in the list it came from. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedItem && ((IndexedItem) o).index == index && java.util.Objects.equals(((IndexedItem) o).value, value);
    }

    @Override
    public int hashCode() {
        // Uses the same formula as IndexedEntry and IndexedValue: index * 31 plus the value's
        // hash, with 0 for null.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
