package unnamed;

/** String concatenation of three pieces in order. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object v0, Object v1, Object v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }
}
