/*
 * An immutable index and value pair compared on both parts. Its hashCode and toString match
 * IndexedItem's, so equal contents hash and print alike in either type, although equals never
 * matches across the two types.
 */
package unnamed;

import java.util.Objects;

/** An element with its position, as withIndex hands them out. */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && ((IndexedValue) other).index == index && Objects.equals(((IndexedValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
