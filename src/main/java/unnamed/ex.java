package unnamed;

public final class ex {

    /** The constraints offset by horizontal and vertical pixels (Constraints.offset). */
    public static long i(int horizontal, int vertical, long constraints) {
        return Constraints.offset(horizontal, vertical, constraints);
    }
}
