package unnamed;

/** Text-template steps: parts in reading order, a value given ahead of the text pieces going between them. */
public final class Concat {
    private Concat() {
    }

    public static String appendAll(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendTail(StringBuilder v0, String v1, String v2, String v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /** A builder holding the five pieces, for more to be appended (the callers go on with appendAll or append). */
    public static StringBuilder builder(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String concat3(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String wrap(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /** v1 + v0 + v2 + v3, e.g. ("Clue ", 3, ": ", text) gives "Clue 3: text". */
    public static String format(int v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v1).append(v0).append(v2).append(v3).toString();
    }

    public static String concat4(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String concat(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }
}
