package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Another name of the list helpers (see ListUtils2), with the members its callers add. */
public final class CollectionHelpers extends ListUtils2 {
    private CollectionHelpers() {
    }

    public static List asIterable(Object... items) {
        return listOf(items);
    }

    public static int capacityOf(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** first to second. */
    public static Pair combine(Object first, Object second) {
        return new Pair(first, second);
    }

    public static Set singletonSetOf(Object element) {
        return Collections.singleton(element);
    }

    public static LinkedHashSet toLinkedSet(Iterable items) {
        return (LinkedHashSet) toSet(items);
    }

    /** The union of set and items, in insertion order. */
    public static LinkedHashSet toObjectArray(Collection set, Iterable items) {
        return LinkedSetUtil.plus(set, items);
    }

    /** Sorts the list in place (natural order) and returns it. */
    public static <L extends List> L toSortedList(L list) {
        Collections.sort(list);
        return list;
    }

    /** Kotlin's == between a value and a string. */
    public static boolean equalContent(Object value, String other) {
        return java.util.Objects.equals(value, other);
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec clueStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }
}
