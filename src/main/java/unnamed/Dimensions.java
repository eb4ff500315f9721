package unnamed;

/** Dp helpers: equal compares two dp values as Dp.equals does (bitwise, so NaN equals NaN). */
public final class Dimensions {
    private Dimensions() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
