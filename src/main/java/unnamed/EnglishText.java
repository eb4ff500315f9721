package unnamed;

import java.util.ArrayList;
import java.util.List;

/** English wording for hint texts; the same wording as Texts (numbers in words, plurals, lists, rows and columns). */
public class EnglishText {
    public static String capitalize(String s) {
        return Texts.capitalize(s);
    }

    /** number in words up to max (0 as zeroWord), digits above. */
    public static String numberToWord(int number, int max, String zeroWord) {
        return Texts.numberToWord(number, max, zeroWord);
    }

    /** number in words up to max ("zero" for 0; mask bit 2 leaves max out: twelve). */
    public static String spellNumber(int number, int max, int mask) {
        return Texts.numberToWordDefault(number, max, mask);
    }

    /** The count in digits and the noun, plural unless one: "3 mines", "1 hint". */
    public static String plural(String noun, int count) {
        return Texts.pluralize(noun, count);
    }

    public static String pluralize(String noun, int count) {
        return Texts.pluralize(noun, count);
    }

    public static String pluralize(Object noun) {
        return noun + "s";
    }

    /** The count in words (none as "no") and the noun, plural unless one: "two mines", "no mines". */
    public static String countOf(String noun, int count) {
        return Texts.numberToWord(count, 12, "no") + " " + (count == 1 ? noun : noun + "s");
    }

    /** Items joined as "a, b and c" (mask bit 1: conjunction "and"; bit 2: no comma before it; see Texts). */
    public static String joinList(int mask, List items, boolean serialComma, String conjunction) {
        return Texts.joinWithConjunctionDefault(mask, items, serialComma, conjunction);
    }

    public static String formatList(int mask, List items, boolean serialComma, String conjunction) {
        return joinList(mask, items, serialComma, conjunction);
    }

    public static String naturalJoin(int mask, ArrayList items, boolean serialComma, Object conjunction) {
        return joinList(mask, items, serialComma, (String) conjunction);
    }

    public static String listAsWords(int mask, List items, boolean serialComma, Object conjunction) {
        return joinList(mask, items, serialComma, (String) conjunction);
    }

    public static String joinWithConjunction(ArrayList items, String conjunction, boolean serialComma) {
        return Texts.joinWithConjunction(items, conjunction, serialComma);
    }

    public static String describeLine(int size, int line) {
        return Texts.describeLine(size, line);
    }

    public static String describeCell(int size, int cell) {
        return Texts.describeCell(size, cell);
    }

    /** One wording of several equivalent ones: the first. */
    public static String pickVariant(List variants) {
        return (String) variants.get(0);
    }

    public static String firstShortString(ArrayList texts) {
        return Texts.firstShortString(texts);
    }
}
