package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin's Iterable operations for Java-typed callers: toSet, distinct, intersect, plus, plusElement. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The collection's size, or defaultSize when items is not a Collection (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /** The elements as a set, in first-seen order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** The elements without repeats, in first-seen order. */
    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return new ArrayList<>(toSet(items));
    }

    /** The elements of first also in second, in first's order. */
    public static <T> Set<T> intersect(Iterable<? extends T> first, Iterable<?> second) {
        Set<T> set = toSet(first);
        Collection<?> other = second instanceof Collection ? (Collection<?>) second : toSet(second);
        set.retainAll(other);
        return set;
    }

    /** Both lists' elements, first then second. */
    public static <T> List<T> concat(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : first) {
            list.add(item);
        }
        for (T item : second) {
            list.add(item);
        }
        return list;
    }

    /** A new list: the elements then one more. */
    public static <T> List<T> plusElement(Iterable<? extends T> items, T element) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        list.add(element);
        return list;
    }
}
