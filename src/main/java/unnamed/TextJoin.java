/*
 * Builds hint phrases from fixed text and numbers, either by string concatenation or by appending
 * to a builder; natural-language list joining goes to EnglishText.joinList.
 */
package unnamed;

import java.util.ArrayList;

/** String building helpers for hint texts: parts are joined in the order given. */
public class TextJoin {
    public static String joinNatural(int mask, ArrayList items, boolean serialComma, Object conjunction) {
        // The conjunction is cast to String, so any other non-null type throws ClassCastException.
        return EnglishText.joinList(mask, items, serialComma, (String) conjunction);
    }

    public static String numberBetween(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * numbersBetween(2, 5, "rows ", " and ", "") gives "rows 2 and 5".
     */
    public static String numbersBetween(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * Changes the caller's builder; appendThree does the same work.
     */
    public static String appendAll(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String wrapCount(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        // Unlike append, the StringBuilder(String) constructor throws NullPointerException when a
        // is null.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * countPhrase(4, "Only ", " cells", " left") gives "Only 4 cells left": middle follows the
     * number directly.
     */
    public static String countPhrase(int number, String prefix, String middle, String suffix) {
        return prefix + number + middle + suffix;
    }

    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String join(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
