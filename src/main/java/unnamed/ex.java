package unnamed;

public final class ex {

    /** The constraints offset by horizontal and vertical pixels (Constraints.offset). */
    public static long i(int horizontal, int vertical, long constraints) {
        return Constraints.offset(horizontal, vertical, constraints);
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight) in default form: bit 0 / 1 / 2 of defaults leaves minWidth 0,
     * maxWidth unbounded, minHeight 0; the height is unbounded. ex.b(0, 0, 0, 15) is Constraints().
     */
    public static long b(int minWidth, int maxWidth, int minHeight, int defaults) {
        return Constraints.create((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Constraints.Infinity : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, Constraints.Infinity);
    }
}
