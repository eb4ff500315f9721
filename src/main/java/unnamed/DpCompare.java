package unnamed;

/**
 * Compares two dp values (NaN, the unspecified dp, sorts like Float.compare).
 */
public final class DpCompare {
    private DpCompare() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
