package unnamed;

/** Equality as Kotlin's == compiles it: null-safe, by equals. */
public final class rc0 {
    private rc0() {
    }

    public static boolean i(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
