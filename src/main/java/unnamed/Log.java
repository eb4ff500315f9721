package unnamed;

/** Kotlin's error(message) for a message built from three parts: throws IllegalStateException. */
public final class Log {
    private Log() {
    }

    public static void error(String prefix, int value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
