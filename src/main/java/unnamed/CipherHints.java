package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The letter-sum (cipher) hint engine: the next letter whose digit the board forces, with the reason, as a HintData
 * (kind = technique, index = letter, answer = digit, cells = the letter's squares, related = the squares of the
 * columns used). Techniques, easiest first: leading-carry (a sum longer than its addends starts with the carry, 1),
 * column (one column with a known carry and one open letter), only-letter (with ten letters every digit is used:
 * a digit only one letter can take), column-pair (two columns through the carry between them), columns-together
 * (every column at once). Columns count from the right; digits hold -1 for an open letter.
 */
public final class CipherHints {
    public static final List RULES = ListUtils2.listOf(new Object[]{"leading-carry", "column", "only-letter",
            "column-pair", "columns-together", "pair-what-if"});
    /** RULES under the name OpcodeFunction reads. */
    public static final List rules = RULES;

    /** The most solutions a search collects before it stops (enough to see a letter is not forced). */
    private static final int SOLUTION_CAP = 4000;

    private CipherHints() {
    }

    /** The next step for the board, or null when no technique finds one (or every letter has its digit). */
    public static HintData findHint(WordLetterIndex index, List digits) {
        int[] assigned = toArray(digits);
        HintData hint = leadingCarry(index, assigned);
        if (hint == null) {
            hint = column(index, assigned);
        }
        if (hint == null) {
            hint = onlyLetter(index, assigned);
        }
        if (hint == null) {
            hint = columnPair(index, assigned);
        }
        if (hint == null) {
            hint = columnsTogether(index, assigned);
        }
        return hint;
    }

    /** Every technique's step on the board, easiest first (the techniques that find none left out). */
    public static List findAll(WordLetterIndex index, List digits) {
        int[] assigned = toArray(digits);
        HintData[] found = {leadingCarry(index, assigned), column(index, assigned), onlyLetter(index, assigned),
                columnPair(index, assigned), columnsTogether(index, assigned)};
        ArrayList steps = new ArrayList();
        for (HintData hint : found) {
            if (hint != null) {
                steps.add(hint);
            }
        }
        return steps;
    }

    // ---- techniques

    private static HintData leadingCarry(WordLetterIndex index, int[] digits) {
        int last = index.wordLength - 1;
        if (last < 1 || !((List) index.digitColumns.get(last)).isEmpty()) {
            return null;
        }
        int letter = ((Number) index.lastDigits.get(last)).intValue();
        if (digits[letter] != -1) {
            return null;
        }
        String name = index.upperLetterAt(letter);
        return hint("leading-carry", index, letter, 1, index.columnPositions(last),
                "The sum is longer than the words added.",
                "Its first letter, " + name + ", can only be the carry out of the column next to it. A carry is at"
                        + " most 1, and a word can't start with 0, so " + name + " is 1.");
    }

    private static HintData column(WordLetterIndex index, int[] digits) {
        for (int col = 0; col < index.wordLength; col++) {
            Integer carryIn = index.knownCarry(col, toList(digits));
            if (carryIn == null) {
                continue;
            }
            List letters = (List) index.columnIndices.get(col);
            int open = -1;
            int openCount = 0;
            for (Object item : letters) {
                int letter = ((Number) item).intValue();
                if (digits[letter] == -1) {
                    open = letter;
                    openCount++;
                }
            }
            if (openCount != 1) {
                continue;
            }
            int[] values = forcedValues(index, digits, col, col, carryIn);
            if (values == null || values[open] < 0) {
                continue;
            }
            int digit = values[open];
            String name = index.upperLetterAt(open);
            String sum = AppInitializer.describeColumn(new AppInitializer(index, toList(digits), null), col, carryIn,
                    null);
            return hint("column", index, open, digit, index.columnPositions(col),
                    "Look at the " + WordLetterIndex.columnName(col) + ".",
                    "In the " + WordLetterIndex.columnName(col) + ", " + sum + ". Only " + digit + " fits, so " + name
                            + " is " + digit + ".");
        }
        return null;
    }

    private static HintData onlyLetter(WordLetterIndex index, int[] digits) {
        if (index.alphabet.size() != 10) {
            return null;
        }
        // Every digit is used once; a digit no letter has yet that only one open letter can still take is that
        // letter's. A letter's digits are those some working of each of its columns allows.
        int[][] candidates = localCandidates(index, digits);
        boolean[] used = new boolean[10];
        for (int digit : digits) {
            if (digit >= 0) {
                used[digit] = true;
            }
        }
        for (int digit = 0; digit < 10; digit++) {
            if (used[digit]) {
                continue;
            }
            int only = -1;
            int count = 0;
            for (int letter = 0; letter < digits.length; letter++) {
                if (digits[letter] == -1 && candidates[letter] != null && (candidates[letter][0] >> digit & 1) != 0) {
                    only = letter;
                    count++;
                }
            }
            if (count == 1) {
                String name = index.upperLetterAt(only);
                return hint("only-letter", index, only, digit, new LinkedHashSet(),
                        "Where can " + digit + " go?",
                        "Ten letters use all ten digits, so some letter is " + digit + ". Every other open letter is ruled"
                                + " out by its columns, so " + name + " is " + digit + ".");
            }
        }
        return null;
    }

    private static HintData columnPair(WordLetterIndex index, int[] digits) {
        for (int col = 0; col + 1 < index.wordLength; col++) {
            Integer carryIn = index.knownCarry(col, toList(digits));
            if (carryIn == null) {
                continue;
            }
            int[] values = forcedValues(index, digits, col, col + 1, carryIn);
            if (values == null) {
                continue;
            }
            int letter = firstForced(index, digits, values, col, col + 1);
            if (letter < 0) {
                continue;
            }
            String name = index.upperLetterAt(letter);
            Set related = new LinkedHashSet(index.columnPositions(col));
            related.addAll(index.columnPositions(col + 1));
            return hint("column-pair", index, letter, values[letter], related,
                    "Look at the " + WordLetterIndex.columnName(col) + " and the " + WordLetterIndex.columnName(col + 1)
                            + " together.",
                    "Take the two columns together, with the carry between them: every way they can add up gives "
                            + name + " the same digit, " + values[letter] + ".");
        }
        return null;
    }

    private static HintData columnsTogether(WordLetterIndex index, int[] digits) {
        int last = index.wordLength - 1;
        int[] values = forcedValues(index, digits, 0, last, 0);
        if (values == null) {
            return null;
        }
        int letter = firstForced(index, digits, values, 0, last);
        if (letter < 0) {
            return null;
        }
        String name = index.upperLetterAt(letter);
        return hint("columns-together", index, letter, values[letter], new LinkedHashSet(),
                "Work every column through together.",
                "Follow the carries from the right through every column: each way the sum can add up with the digits"
                        + " placed so far gives " + name + " the digit " + values[letter] + ".");
    }

    // ---- search

    /**
     * Searches the columns from..to (carry carryIn into from) for every way their open letters can take digits:
     * distinct, unused, no leading 0, each column's sum right with a carry of 0 or 1 out (none out of the last
     * column). The result holds, per letter, its one digit in every way found, -1 when it varies or the letter is
     * not open in those columns; null when no way works or the search ran past its cap.
     */
    static int[] forcedValues(WordLetterIndex index, int[] digits, int from, int to, int carryIn) {
        ArrayList letters = openLetters(index, digits, from, to);
        int[] first = new int[digits.length];
        java.util.Arrays.fill(first, -2);
        int[] work = digits.clone();
        boolean[] used = new boolean[10];
        for (int digit : digits) {
            if (digit >= 0) {
                used[digit] = true;
            }
        }
        int[] count = {0};
        if (!search(index, work, used, from, to, carryIn, first, count)) {
            return null;
        }
        if (count[0] == 0) {
            return null;
        }
        int[] result = new int[digits.length];
        for (int letter = 0; letter < digits.length; letter++) {
            result[letter] = letters.contains(letter) && first[letter] >= 0 ? first[letter] : -1;
        }
        return result;
    }

    /** Column by column from col; false when the cap was passed. */
    private static boolean search(WordLetterIndex index, int[] work, boolean[] used, int col, int to, int carryIn,
            int[] first, int[] count) {
        if (col > to) {
            count[0]++;
            for (int letter = 0; letter < work.length; letter++) {
                if (first[letter] == -2) {
                    first[letter] = work[letter];
                } else if (first[letter] != work[letter]) {
                    first[letter] = -1;
                }
            }
            return count[0] < SOLUTION_CAP;
        }
        List letters = (List) index.columnIndices.get(col);
        return assign(index, work, used, col, to, carryIn, first, count, letters, 0);
    }

    private static boolean assign(WordLetterIndex index, int[] work, boolean[] used, int col, int to, int carryIn,
            int[] first, int[] count, List letters, int position) {
        if (position == letters.size()) {
            int sum = carryIn;
            for (Object item : (List) index.digitColumns.get(col)) {
                sum += work[((Number) item).intValue()];
            }
            int result = work[((Number) index.lastDigits.get(col)).intValue()];
            if (sum % 10 != result) {
                return true;
            }
            int carryOut = sum / 10;
            if (col == index.wordLength - 1 && carryOut != 0) {
                return true;
            }
            return search(index, work, used, col + 1, to, carryOut, first, count);
        }
        int letter = ((Number) letters.get(position)).intValue();
        if (work[letter] >= 0) {
            return assign(index, work, used, col, to, carryIn, first, count, letters, position + 1);
        }
        boolean leading = (index.letterMask >> letter & 1) != 0;
        for (int digit = leading ? 1 : 0; digit < 10; digit++) {
            if (used[digit]) {
                continue;
            }
            used[digit] = true;
            work[letter] = digit;
            boolean go = assign(index, work, used, col, to, carryIn, first, count, letters, position + 1);
            work[letter] = -1;
            used[digit] = false;
            if (!go) {
                return false;
            }
        }
        return true;
    }

    /** Per open letter, {mask of digits some working of each of its columns allows}; null for placed letters. */
    private static int[][] localCandidates(WordLetterIndex index, int[] digits) {
        int[][] candidates = new int[digits.length][];
        for (int letter = 0; letter < digits.length; letter++) {
            if (digits[letter] == -1) {
                candidates[letter] = new int[]{0x3FF};
            }
        }
        for (int col = 0; col < index.wordLength; col++) {
            int[] masks = new int[digits.length];
            for (int carry = 0; carry <= 1; carry++) {
                collectMasks(index, digits.clone(), usedOf(digits), col, carry, (List) index.columnIndices.get(col), 0,
                        masks);
            }
            for (Object item : (List) index.columnIndices.get(col)) {
                int letter = ((Number) item).intValue();
                if (candidates[letter] != null) {
                    candidates[letter][0] &= masks[letter];
                }
            }
        }
        return candidates;
    }

    private static void collectMasks(WordLetterIndex index, int[] work, boolean[] used, int col, int carryIn,
            List letters, int position, int[] masks) {
        if (position == letters.size()) {
            int sum = carryIn;
            for (Object item : (List) index.digitColumns.get(col)) {
                sum += work[((Number) item).intValue()];
            }
            int result = work[((Number) index.lastDigits.get(col)).intValue()];
            if (sum % 10 == result && (col < index.wordLength - 1 || sum / 10 == 0)) {
                for (Object item : letters) {
                    int letter = ((Number) item).intValue();
                    masks[letter] |= 1 << work[letter];
                }
            }
            return;
        }
        int letter = ((Number) letters.get(position)).intValue();
        if (work[letter] >= 0) {
            collectMasks(index, work, used, col, carryIn, letters, position + 1, masks);
            return;
        }
        boolean leading = (index.letterMask >> letter & 1) != 0;
        for (int digit = leading ? 1 : 0; digit < 10; digit++) {
            if (used[digit]) {
                continue;
            }
            used[digit] = true;
            work[letter] = digit;
            collectMasks(index, work, used, col, carryIn, letters, position + 1, masks);
            work[letter] = -1;
            used[digit] = false;
        }
    }

    // ---- helpers

    private static ArrayList openLetters(WordLetterIndex index, int[] digits, int from, int to) {
        ArrayList letters = new ArrayList();
        for (int col = from; col <= to; col++) {
            for (Object item : (List) index.columnIndices.get(col)) {
                int letter = ((Number) item).intValue();
                if (digits[letter] == -1 && !letters.contains(letter)) {
                    letters.add(letter);
                }
            }
        }
        return letters;
    }

    /** The first open letter of the columns (right to left, as the columns list them) with one digit in values. */
    private static int firstForced(WordLetterIndex index, int[] digits, int[] values, int from, int to) {
        for (Object item : openLetters(index, digits, from, to)) {
            int letter = ((Number) item).intValue();
            if (values[letter] >= 0) {
                return letter;
            }
        }
        return -1;
    }

    private static boolean[] usedOf(int[] digits) {
        boolean[] used = new boolean[10];
        for (int digit : digits) {
            if (digit >= 0) {
                used[digit] = true;
            }
        }
        return used;
    }

    private static HintData hint(String kind, WordLetterIndex index, int letter, int digit, Set related, String title,
            String text) {
        return new HintData(kind, letter, Integer.valueOf(digit), index.positionsOfDigit(letter), related, title, text);
    }

    private static int[] toArray(List digits) {
        int[] array = new int[digits.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ((Number) digits.get(i)).intValue();
        }
        return array;
    }

    private static List toList(int[] digits) {
        ArrayList list = new ArrayList(digits.length);
        for (int digit : digits) {
            list.add(Integer.valueOf(digit));
        }
        return list;
    }
}
