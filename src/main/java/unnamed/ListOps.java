package unnamed;

import java.util.ArrayList;

/** Another name of the list helpers (see ListUtils2), with the loop steps its callers add. */
public final class ListOps extends ListUtils2 {
    private ListOps() {
    }

    /** Adds value to the list and returns the next loop index. */
    public static int addAndAdvance(int value, int index, int step, ArrayList list) {
        list.add(Integer.valueOf(value));
        return index + step;
    }

    /** Adds the cell index line * size + offset. */
    public static void addCell(int line, int size, int offset, ArrayList list) {
        list.add(Integer.valueOf(line * size + offset));
    }

    /** minWithOrNull: the first smallest element by comparator, or null for an empty iterable. */
    public static Object minOrNullWith(Iterable items, java.util.Comparator comparator) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object min = iterator.next();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (comparator.compare(min, next) > 0) {
                min = next;
            }
        }
        return min;
    }
}
