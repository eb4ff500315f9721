/*
 * Static list and collection helpers built on those inherited from ListUtils2. Several methods
 * only forward to an inherited helper under another name (appendTail and withElement to
 * plusElement, lastOf to last, tailFrom to drop, takeFirst to take). The rest loop over the input
 * themselves. addAll is the only one that changes a collection it is given: it adds into
 * destination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/** Iterable helpers; the shared ones come from CollectionUtils and ListUtils2. */
public final class IterableUtils extends ListUtils2 {
    private IterableUtils() {
    }

    /**
     * Returns true when at least one add changed destination. For a set destination, items it
     * already holds report false.
     */
    public static boolean addAll(Collection destination, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            // The |= does not short-circuit, so every item is added even after the first change.
            changed |= destination.add(item);
        }
        return changed;
    }

    public static boolean contains(Collection items, Object element) {
        return items.contains(element);
    }

    public static ArrayList appendTail(Collection items, Object element) {
        return plusElement(items, element);
    }

    public static ArrayList withElement(Collection items, Object element) {
        return plusElement(items, element);
    }

    /** All but the last element. */
    public static List dropLast(List items) {
        // The inherited overload takes the count first and the list second.
        return dropLast(1, items);
    }

    public static Object lastOf(List items) {
        return last(items);
    }

    public static List reversed(Iterable items) {
        // Collections.reverse works in place, so it reverses the list that toMutableList returns
        // before handing it back.
        ArrayList list = toMutableList(items);
        Collections.reverse(list);
        return list;
    }

    /** The elements from index on. */
    public static List tailFrom(List items, int index) {
        return drop(items, index);
    }

    public static List takeFirst(List items, int n) {
        return take(items, n);
    }

    /** A copy without the element at index. */
    public static List removeAt(List items, int index) {
        // Works on a copy, so the caller's list keeps its element. Because index is an int, remove
        // drops the element at that position rather than an equal object.
        ArrayList list = new ArrayList(items);
        list.remove(index);
        return list;
    }

    /**
     * Returns the first smallest item under comparator, or null for empty input. A null result
     * cannot tell an empty input from a smallest item that is null.
     */
    public static Object minWith(Iterable items, Comparator comparator) {
        Object best = null;
        boolean any = false;
        for (Object item : items) {
            // The any flag takes the first item without comparing it, so the comparator never sees
            // the initial null. Only a strictly smaller item replaces best, so ties keep the
            // earliest.
            if (!any || comparator.compare(item, best) < 0) {
                best = item;
                any = true;
            }
        }
        return best;
    }

    public static HashSet toHashSet(Iterable items) {
        HashSet set = new HashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List toUnmodifiableList(Iterable items) {
        return Collections.unmodifiableList(toMutableList(items));
    }
}
