/*
 * Static helpers that glue a fixed number of pieces into text with a fresh or given StringBuilder,
 * in argument order except in l, plus y, which adds a number's int value to a list. Each returns
 * either the builder, for the caller to keep appending, or the finished string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Text-template steps: parts in reading order, a value given ahead of the text pieces going between them. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builder5(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String concat3(String v0, Object v1, String v2) {
        // A null v1 appends the text "null", as StringBuilder does for any null argument.
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concat4(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static String join3(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String l(int v0, String v1, String v2, String v3) {
        // The int v0 comes first in the argument list but lands second in the text: l(3, "Row ",
        // "/", "9") gives "Row 3/9".
        return new StringBuilder().append(v1).append(v0).append(v2).append(v3).toString();
    }

    public static String m(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static StringBuilder v(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String appendAndBuild(StringBuilder v0, Object v1, Object v2, Object v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    public static void y(Number value, ArrayList list) {
        // For a Double, intValue truncates toward zero, so 2.9 adds 2 and -2.9 adds -2.
        list.add(Integer.valueOf(value.intValue()));
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String o(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }
}
