package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * An empty read-only list (the obfuscated name of Kotlin's EmptyList; e is its instance).
 * EmptyList, EmptyItems, BlankList and EmptyContent are the other names, each with its instance;
 * every empty list equals every other.
 */
public class of0 extends AbstractList implements RandomAccess, Serializable {
    public static final of0 e = new of0();

    protected of0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof List && ((List) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
