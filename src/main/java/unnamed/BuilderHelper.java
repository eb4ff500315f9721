/*
 * Appends each part to the given builder in order through StringBuilder.append(Object), then
 * returns that same builder or its built string.
 */
package unnamed;

/** Appending several parts to a StringBuilder at once. */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts).toString();
    }
}
