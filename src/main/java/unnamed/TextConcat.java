/*
 * Joins text pieces through a fresh or given StringBuilder in argument order, except wrapNumber,
 * which takes its number first yet places it between its two strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Text-template steps: parts in reading order, a value given ahead of the text pieces going between them. */
public final class TextConcat {
    private TextConcat() {
    }

    /**
     * Appends onto the caller's builder, changing it, before returning the text.
     */
    public static String appendAll(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendAndFinish(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String concat(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatThree(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * wrapNumber(3, "row ", " done") gives "row 3 done".
     */
    public static String wrapNumber(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

}
