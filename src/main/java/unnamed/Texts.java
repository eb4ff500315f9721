/*
 * Small text helpers for player-facing phrases: capitalizing, picking a short string, naming rows,
 * columns and cells, joining lists with a conjunction, number words and counts.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class Texts {
    public static final List NUMBER_WORDS = Collections2.listOf(new String[]{"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve"});

    public static final String capitalize(String text) {
        // An empty string is returned as it is.
        return text.length() > 0 ? Character.toUpperCase(text.charAt(0)) + text.substring(1) : text;
    }

    // The first string of at most 200 characters, else the last one
    public static final String firstShortString(List strings) {
        Iterator iterator = strings.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((String) candidate).length() > 200);
        String shortString = (String) candidate;
        if (shortString == null) {
            // When no string is short enough, the last one is returned, however long it is.
            return (String) CollectionUtils.last(strings);
        }
        return shortString;
    }

    public static final String describeLine(int size, int index) {
        int number;
        String prefix;
        // Indexes below size name rows and the rest name columns, both counted from 1: with a size
        // of 5, index 2 is row 3 and index 7 is column 3.
        if (index < size) {
            number = index + 1;
            prefix = "row ";
        } else {
            number = index - size + 1;
            prefix = "column ";
        }
        return StringJoin.withNumber(prefix, number);
    }

    public static final String joinWithConjunction(List names, String conjunction, boolean oxford) {
        // An empty list gives an empty string, and a single name is returned alone.
        switch (names.size()) {
            case 0:
                return "";
            case 1:
                return String.valueOf(names.get(0));
        }

        String head = CollectionUtils.joinToString(CollectionUtils.dropLast(1, names), ", ", null, null, null, 62);
        String separator;
        // For three names and "and", oxford gives "a, b, and c" and otherwise "a, b and c"; with
        // two names, oxford still adds the comma, giving "a, and b".
        if (oxford) {
            separator = ", ";
        } else {
            separator = " ";
        }

        Object last = CollectionUtils.last(names);
        return new StringBuilder(head).append(separator).append(conjunction).append(" ").append(last).toString();
    }

    public static String joinWithConjunctionDefault(int mask, List names, boolean oxford, String conjunction) {
        // Bit 2 of mask replaces conjunction with "and", and bit 4 forces oxford off.
        return joinWithConjunction(names, (mask & 2) != 0 ? "and" : conjunction, (mask & 4) != 0 ? false : oxford);
    }

    /** joinWithConjunctionDefault under the name ClueDescriber calls it by. */
    public static String describeList(int mask, List names, boolean oxford, String conjunction) {
        return joinWithConjunctionDefault(mask, names, oxford, conjunction);
    }

    public static final String numberToWord(int n, int max, String zero) {
        if (n == 0) {
            return zero;
        }
        // Words are looked up in NUMBER_WORDS by index, so max must not exceed 12; negative
        // numbers and numbers above max fall through to digits.
        if (1 <= n && n <= max) {
            return (String) NUMBER_WORDS.get(n);
        }
        return String.valueOf(n);
    }

    public static String numberToWordDefault(int n, int max, int mask) {
        // Bit 4 of mask sets max to 12, the largest number that has a word.
        return numberToWord(n, (mask & 4) != 0 ? 12 : max, "zero");
    }

    public static final String countLabel(int count, String singular, String plural) {
        // Only exactly 1 takes the singular, so the results read "1 tile" and "0 tiles".
        return count + " " + (count != 1 ? plural : singular);
    }

    public static String pluralize(String noun, int count) {
        // The plural is the noun with a plain s appended.
        return countLabel(count, noun, noun + 's');
    }

    public static final String describeCell(int cols, int cellIndex) {
        // Cells are numbered row by row from 0: with 4 columns, index 6 is row 2, column 3.
        return BoardGeometry.buildText("row ", cellIndex / cols + 1, ", column ", cellIndex % cols + 1);
    }

    public static String concat3(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concat5(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }
}
