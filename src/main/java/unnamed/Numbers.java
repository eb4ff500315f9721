package unnamed;

/** Boxing of primitive results (Kotlin's boxed returns). */
public final class Numbers {
    private Numbers() {
    }

    public static Long box(long value) {
        return Long.valueOf(value);
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
