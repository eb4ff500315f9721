package unnamed;

import java.util.ArrayList;
import java.util.List;

/** English wording for hint texts: numbers in words, plurals, lists joined with "and", rows and columns. */
public class EnglishText {
    private static final String[] WORDS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
            "eleven", "twelve"};

    public static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** number in words up to max (0 as zeroWord), digits above. */
    public static String numberToWord(int number, int max, String zeroWord) {
        if (number == 0) {
            return zeroWord;
        }
        if (number > 0 && number <= max && number < WORDS.length) {
            return WORDS[number];
        }
        return String.valueOf(number);
    }

    /** number in words up to max (mask bit 1 leaves max out: ten), digits above. */
    public static String spellNumber(int number, int max, int mask) {
        return numberToWord(number, (mask & 2) != 0 ? 10 : max, WORDS[0]);
    }

    private static String nounFor(String noun, int count) {
        return count == 1 ? noun : noun + "s";
    }

    /** The count in digits and the noun, plural unless one: "3 mines", "1 hint". */
    public static String plural(String noun, int count) {
        return count + " " + nounFor(noun, count);
    }

    /** The count in words and the noun, plural unless one: "two lamps", "one square". */
    public static String pluralize(String noun, int count) {
        return numberToWord(count, 10, WORDS[0]) + " " + nounFor(noun, count);
    }

    public static String pluralize(Object noun) {
        return noun + "s";
    }

    /** The count in words (none as "no") and the noun, plural unless one: "two mines", "no mines". */
    public static String countOf(String noun, int count) {
        return numberToWord(count, 10, "no") + " " + nounFor(noun, count);
    }

    /**
     * Items joined as "a, b and c" (mask bit 1 leaves serialComma out: no comma before the conjunction; bit 2 leaves
     * the conjunction out: "and").
     */
    public static String joinList(int mask, List items, boolean serialComma, String conjunction) {
        boolean comma = (mask & 2) == 0 && serialComma;
        String conj = (mask & 4) != 0 || conjunction == null ? "and" : conjunction;
        int n = items.size();
        if (n == 0) {
            return "";
        }
        if (n == 1) {
            return String.valueOf(items.get(0));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n - 1; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(items.get(i));
        }
        if (comma && n > 2) {
            sb.append(',');
        }
        return sb.append(' ').append(conj).append(' ').append(items.get(n - 1)).toString();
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
        return joinList(0, items, serialComma, conjunction);
    }

    /** Lines 0..size-1 are rows, size..2*size-1 columns, counted from one. */
    public static String describeLine(int size, int line) {
        return line < size ? "row " + (line + 1) : "column " + (line - size + 1);
    }

    /** A cell of a size-wide board by row and column, counted from one. */
    public static String describeCell(int size, int cell) {
        return "row " + (cell / size + 1) + ", column " + (cell % size + 1);
    }

    /** One wording of several equivalent ones: the first. */
    public static String pickVariant(List variants) {
        return (String) variants.get(0);
    }

    /** The shortest of the texts (the first of equal ones). */
    public static String firstShortString(ArrayList texts) {
        String best = null;
        for (Object o : texts) {
            String s = (String) o;
            if (best == null || s.length() < best.length()) {
                best = s;
            }
        }
        return best;
    }
}
