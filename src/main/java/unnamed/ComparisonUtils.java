package unnamed;

/** minOf/maxOf for comparable values (the first of equal ones wins). */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static <T extends Comparable> T minOf(T a, T b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /** The smaller of a dp given as a float and a DpValue (the previews' shorter side). */
    public static DpValue minOf(float a, DpValue b) {
        return minOf(new DpValue(a), b);
    }

    public static <T extends Comparable> T maxOf(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
