package unnamed;

/** Equality as Kotlin's == compiles it: null-safe, by equals. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
