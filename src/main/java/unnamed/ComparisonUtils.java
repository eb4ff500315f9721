package unnamed;

/** minOf/maxOf for comparable values (the first of equal ones wins). */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static <T extends Comparable> T minOf(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    public static <T extends Comparable> T maxOf(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
