package unnamed;

/** toString of an inline value class: prefix + value + suffix. */
public final class Inlines {
    private Inlines() {
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String wrap(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }
}
