package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class Comparisons extends ListUtils2 {
    private Comparisons() {
    }

    /** Kotlin's compareValues: null comes before any value. */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** minOf(a.dp, b): the smaller, a when they are equal. */
    public static Dp choose(float a, Dp b) {
        return a <= b.value ? new Dp(a) : b;
    }
}
