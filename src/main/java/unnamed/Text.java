/*
 * Joins two or five values into one string by appending each to a new StringBuilder in argument
 * order.
 */
package unnamed;

/** String concatenation steps (pieces in reading order). */
public final class Text {
    private Text() {
    }

    /**
     * A null argument is written as "null", as StringBuilder.append(Object) does.
     */
    public static String append(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String concat(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }
}
