package unnamed;

/** The obfuscated name of the iterable helpers (CollectionUtils, ListUtils2); nothing of its own. */
public final class rs extends ListUtils2 {
    private rs() {
    }

    /** The sum of the numbers as a long (sumOfLong). */
    public static long N0(Iterable numbers) {
        long sum = 0L;
        for (Object number : numbers) {
            sum += ((Number) number).longValue();
        }
        return sum;
    }

    /** The list without its last n elements (dropLast). */
    public static <T> java.util.List<T> l0(int n, java.util.List<T> list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return new java.util.ArrayList<>(list.subList(0, Math.max(list.size() - n, 0)));
    }

    /** The smallest element by the comparator, the first of equals, or null when empty (minWithOrNull). */
    public static Object B0(Iterable items, java.util.Comparator comparator) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object min = iterator.next();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (comparator.compare(min, item) > 0) {
                min = item;
            }
        }
        return min;
    }

    /** Kotlin's getOrNull: the element at index, or null when index is outside the list. */
    public static Object q0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
