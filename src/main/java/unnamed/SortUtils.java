package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class SortUtils extends ListUtils2 {
    private SortUtils() {
    }

    /** Sorts list in place with comparator (stable; Kotlin's sortWith). */
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        if (list.size() > 1) {
            java.util.Collections.sort(list, comparator);
        }
    }
}
