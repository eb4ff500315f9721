/*
 * Pairs a boxed Integer index with a value. equals and hashCode use both parts, and toString
 * prints the same IndexedValue(index=…, value=…) text as IndexedItem and IndexedValue.
 */
package unnamed;

import java.util.Objects;

/** An element with its position (Kotlin's IndexedValue, as withIndex gives it). */
public final class IndexedEntry {
    public final Integer index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedEntry)) {
            return false;
        }
        IndexedEntry that = (IndexedEntry) other;
        return index.equals(that.index) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Unboxes index: index 2 with value "a" (hash 97) gives 2 * 31 + 97 = 159, and a null
        // value counts as 0.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
