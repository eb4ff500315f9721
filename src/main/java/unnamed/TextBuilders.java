/*
 * Builds strings by appending values in argument order: start and begin open a builder with five
 * pieces, which finish or appendAll then extend and turn into text, and join builds three pieces
 * at once. Each piece goes through StringBuilder.append(Object), so null reads "null".
 */
package unnamed;

/** String-template steps: the pieces are appended in reading order (values and text alike). */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static StringBuilder begin(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return start(v0, v1, v2, v3, v4);
    }

    /**
     * Changes the builder passed in, so a builder from start should be finished only once.
     */
    public static String finish(StringBuilder builder, Object v1, Object v2) {
        return builder.append(v1).append(v2).toString();
    }

    public static String join(Object v0, Object v1, Object v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String appendAll(StringBuilder builder, Object v1, Object v2, Object v3, Object v4) {
        return builder.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendFields(StringBuilder builder, Object v1, Object v2, Object v3, Object v4) {
        return appendAll(builder, v1, v2, v3, v4);
    }
}
