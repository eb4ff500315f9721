package unnamed;

import java.util.Collection;
import java.util.List;

/** Another name of the list helpers (see ListUtils2), with the members its callers add. */
public final class CollectionOps extends ListUtils2 {
    private CollectionOps() {
    }

    public static <T extends Comparable> T A0(Iterable<T> items) {
        return min(items);
    }

    public static <T> T K0(List<T> list) {
        return singleOrNull(list);
    }

    public static List allButLast(List items) {
        return dropLast(1, items);
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** Adds every item to destination; true when it changed. */
    public static boolean addAll(Collection destination, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= destination.add(item);
        }
        return changed;
    }

    /** Copies the items into destination and returns it (toCollection). */
    public static Collection addAll(Iterable items, Collection destination) {
        return toCollection(items, destination);
    }
}
