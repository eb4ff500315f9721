/*
 * Wraps a list of JSON elements so that every read (size, get, contains, indexOf, toArray) goes
 * straight to content, while every write goes through view, a read-only AbstractList over the same
 * content. Equality and hash code are content's own, so the array compares equal to any list that
 * holds the same elements in the same order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * JSON array: a read-only list of JSON elements over content (kotlinx JsonArray; the array sibling of v21).
 */
public final class ElementList extends h21 implements List {
    public final List content;
    private final List view;

    public ElementList(List content) {
        this.content = content;
        // The view overrides only get and size, so AbstractList's defaults make add, set, remove,
        // clear and the other mutators throw UnsupportedOperationException, while iteration and
        // subList read content live through it.
        this.view = new AbstractList() {
            @Override
            public Object get(int index) {
                return ElementList.this.content.get(index);
            }

            @Override
            public int size() {
                return ElementList.this.content.size();
            }
        };
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return content.contains(o);
    }

    /**
     * The iterator comes from the view, so its remove also throws UnsupportedOperationException.
     */
    @Override
    public java.util.Iterator iterator() {
        return view.iterator();
    }

    @Override
    public Object[] toArray() {
        return content.toArray();
    }

    @Override
    public Object[] toArray(Object[] a) {
        return content.toArray(a);
    }

    @Override
    public boolean add(Object o) {
        return view.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return view.remove(o);
    }

    @Override
    public boolean containsAll(java.util.Collection c) {
        return content.containsAll(c);
    }

    @Override
    public boolean addAll(java.util.Collection c) {
        return view.addAll(c);
    }

    @Override
    public boolean addAll(int index, java.util.Collection c) {
        return view.addAll(index, c);
    }

    @Override
    public boolean removeAll(java.util.Collection c) {
        return view.removeAll(c);
    }

    @Override
    public boolean retainAll(java.util.Collection c) {
        return view.retainAll(c);
    }

    @Override
    public void clear() {
        view.clear();
    }

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return view.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        view.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return view.remove(index);
    }

    @Override
    public int indexOf(Object o) {
        return content.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return content.lastIndexOf(o);
    }

    @Override
    public java.util.ListIterator listIterator() {
        return view.listIterator();
    }

    @Override
    public java.util.ListIterator listIterator(int index) {
        return view.listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return view.subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to content, so with content [1, 2] this equals a plain ArrayList of 1 and 2;
        // hashCode below follows the same list so that equal objects keep equal hashes.
        return content.equals(other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    /** [a,b,...] */
    @Override
    public String toString() {
        // Each element uses its own toString, with no space after the comma: content [a, b] gives
        // [a,b], and empty content gives [].
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(content.get(i));
        }
        return sb.append(']').toString();
    }
}
