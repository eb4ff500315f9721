package unnamed;

public final class on {

    /** Constraints under this short name: fixed width/height tests and the min sizes. */
    public static boolean f(long constraints) {
        return Constraints.hasFixedWidth(constraints);
    }

    public static boolean e(long constraints) {
        return Constraints.hasFixedHeight(constraints);
    }

    public static int j(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int i(long constraints) {
        return Constraints.minHeight(constraints);
    }
}
