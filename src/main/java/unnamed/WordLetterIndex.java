/*
 * Builds the lookup tables for a letter-addition puzzle in which the last word of the list is the
 * sum of the others. The constructor sorts the distinct letters of all words, so a letter's index
 * there stands for that letter's digit slot. For each column, over the sum word's length, it
 * records the addends' letter indices, the sum's letter and their union. It also builds a bit mask
 * of leading letters. scoreColumns reads these tables with a digit list indexed by letter to work
 * out carries. digitAt and positionsOfDigit convert between word positions and letter indices,
 * encoding a position as word*10+position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Letter and column index for a word-addition puzzle; columns are counted from the right.
public final class WordLetterIndex {
    public final List words;
    public final List wordSubsets;
    public final String firstWord;
    /**
     * Distinct letters in alphabetical order (the tutorial's sample digits and steps index them so: g, o, t, u
     * for to + go = out); a letter's index here is what digit lists are indexed by.
     */
    public final List alphabet;
    /** alphabet under the cipher panel's name (one cell per letter). */
    public final List letters;
    /** alphabet under the cipher key handler's name (a typed letter selects its cell: ComposeLambda kind 0). */
    public final List d;
    public final int wordLength;
    public final int wordCount;
    public final ArrayList digitColumns;
    public final ArrayList lastDigits;
    public final ArrayList columnIndices;
    public final int letterMask;
    public final int lastIndex;
    // The same tables under the names the carry explanation (AppInitializer) reads: addend letters
    // per column, the sum letter per column, the letters of each column, the column count and the
    // leading-letter mask.
    public final ArrayList addends;
    public final ArrayList results;
    public final ArrayList columnLetters;
    public final int columnCount;
    public final int leadingMask;

    public WordLetterIndex(List words) {
        words.getClass();
        this.words = words;
        // All words except the last: the addends.
        this.wordSubsets = CollectionUtils.dropLast(1, words);
        // Despite its name, this is the last word, the sum, and its length sets the column count.
        this.firstWord = (String) CollectionUtils.last(words);
        ArrayList letters = new ArrayList();
        Iterator wordIterator = words.iterator();
        while (wordIterator.hasNext()) {
            String word = (String) wordIterator.next();
            CollectionUtil.addAll(letters, ListUtils.toCharList(word));
        }
        this.alphabet = CollectionUtils.sorted(CollectionUtils.distinct(letters));
        this.letters = this.alphabet;
        this.d = this.alphabet;
        this.wordLength = this.firstWord.length();
        this.wordCount = this.words.size();
        ArrayList digitColumns = new ArrayList(this.wordLength);
        for (int idx = 0; idx < this.wordLength; idx++) {
            // Covers the addend indices only (0 until wordCount-1); the sum is handled separately
            // in lastDigits.
            sz0 range = Ranges.until(0, this.wordCount - 1);
            ArrayList list = new ArrayList(ListUtils2.collectionSizeOrDefault(range, 10));
            Iterator rangeIt = range.iterator();
            while (((tz0) rangeIt).g) {
                list.add(Integer.valueOf(digitAt(((tz0) rangeIt).nextInt(), idx)));
            }
            ArrayList column = new ArrayList();
            int size = list.size();
            int pos = 0;
            while (pos < size) {
                Object v = list.get(pos);
                pos++;
                // Addends too short to reach this column give -1 and are dropped; for to + go =
                // out (g,o,t,u = 0..3), column 0 holds [1,1] and column 2 holds [].
                if (((Number) v).intValue() >= 0) {
                    column.add(v);
                }
            }
            digitColumns.add(column);
        }
        this.digitColumns = digitColumns;
        ArrayList lastDigits = new ArrayList(this.wordLength);
        for (int idx = 0; idx < this.wordLength; idx++) {
            // The sum's letter index for each column; for out these are 2, 3, 1 from the right.
            lastDigits.add(Integer.valueOf(digitAt(this.wordCount - 1, idx)));
        }
        this.lastDigits = lastDigits;
        ArrayList indices = new ArrayList(this.wordLength);
        for (int idx2 = 0; idx2 < this.wordLength; idx2++) {
            // The distinct letters in a column, addends plus sum; column 1 of to + go = out gives
            // [2,0,3].
            indices.add(CollectionUtils.distinct(CollectionUtils.plus((Collection) this.digitColumns.get(idx2), this.lastDigits.get(idx2))));
        }
        this.columnIndices = indices;
        int mask = 0;
        Iterator wordIt = this.words.iterator();
        while (wordIt.hasNext()) {
            String word = (String) wordIt.next();
            Character first = word.charAt(0);
            // Sets bit i for each word whose first letter has alphabet index i; t, g and o give
            // bits 2, 0 and 1, so the mask is 7.
            mask |= (1 << alphabet.indexOf(first));
        }
        this.letterMask = mask;
        // Index of the last addend.
        this.lastIndex = this.wordSubsets.size() - 1;
        this.addends = this.digitColumns;
        this.results = this.lastDigits;
        this.columnLetters = this.columnIndices;
        this.columnCount = this.wordLength;
        this.leadingMask = this.letterMask;
    }

    public static String columnName(int index) {
        return TextBuilder.concat(lookupLabel(index), " column");
    }

    public static String lookupLabel(int index) {
        return (String) ColumnLabels.names.get(index);
    }

    /**
     * Packs a word and a position as word*10+position, so word 2 position 3 becomes 23; this stays
     * unique only while positions are below 10.
     */
    public static int encodePosition(int word, int position) {
        return word * 10 + position;
    }

    /**
     * For each word longer than threshold, encodes (word, threshold), i.e. the squares at that
     * position index.
     */
    public final Set positionsWithLengthAbove(int threshold) {
        int count = this.wordCount;
        int pos = 0;
        sz0 range = Ranges.until(0, count);
        ArrayList matching = new ArrayList();
        Iterator rangeIt = range.iterator();
        while (((tz0) rangeIt).g) {
            Object v = ((tz0) rangeIt).next();
            int word = ((Number) v).intValue();
            if (threshold < ((String) words.get(word)).length()) {
                matching.add(v);
            }
        }
        ArrayList positions = new ArrayList(ListUtils2.collectionSizeOrDefault(matching, 10));
        int size = matching.size();
        while (pos < size) {
            Object v = matching.get(pos);
            pos++;
            positions.add(Integer.valueOf(encodePosition(((Number) v).intValue(), threshold)));
        }
        return CollectionUtils.toSet(positions);
    }

    /** The encoded positions of a column's squares (positionsWithLengthAbove under CipherPuzzle's name). */
    public final Set columnPositions(int column) {
        return positionsWithLengthAbove(column);
    }

    public boolean isValid() {
        List wordSubsets = this.wordSubsets;
        // At least two addends and at most ten distinct letters, one per decimal digit.
        if (wordSubsets.size() < 2 || this.alphabet.size() > 10) {
            return false;
        } else {
            int len = this.wordLength;
            if (wordSubsets == null || !wordSubsets.isEmpty()) {
                Iterator substringIt = wordSubsets.iterator();
                while (substringIt.hasNext()) {
                    String substr = (String) substringIt.next();
                    // No addend may be longer than the sum.
                    if (substr.length() > len) {
                        return false;
                    }
                }
            }
            boolean hasMatch = false;
            Iterator subsetIt = wordSubsets.iterator();
            if (subsetIt.hasNext()) {
                String first = (String) subsetIt.next();
                int maxLen = first.length();
                while (subsetIt.hasNext()) {
                    String next = (String) subsetIt.next();
                    int nextLen = next.length();
                    if (maxLen < nextLen) {
                        maxLen = nextLen;
                    }
                }
                // The sum may be at most one letter longer than the longest addend, leaving room
                // for a single final carry; to + go = out passes with 3 <= 2+1.
                hasMatch = (len <= maxLen + 1);
            } else {
                Errors.collectionEmpty();
            }
            if (!hasMatch) {
                return false;
            } else {
                List wordList = this.words;
                if (wordList == null || !wordList.isEmpty()) {
                    Iterator wordIt = wordList.iterator();
                    while (wordIt.hasNext()) {
                        String word = (String) wordIt.next();
                        if (word.length() <= 0) {
                            return false;
                        } else {
                            for (int charIdx = 0; charIdx < word.length(); charIdx++) {
                                char ch = word.charAt(charIdx);
                                // Letters must be 'a' to 'z', since '{' is the character after
                                // 'z'; an empty word also fails.
                                if ('a' > ch || ch >= '{') {
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
            }
        }
    }

    // Carry into the given column, or null while a letter of an earlier column has no digit (-1).
    public Integer scoreColumns(int columnLimit, List digits) {
        digits.getClass();
        // A limit equal to the column count returns 0 without checking any digits.
        if (columnLimit == this.wordLength) {
            return 0;
        } else {
            int carry = 0;
            for (int col = 0; col < columnLimit; col++) {
                Iterable indices = (Iterable) this.columnIndices.get(col);
                boolean anyInvalid = indices instanceof Collection ? ((Collection) indices).isEmpty() : false;
                if (!anyInvalid) {
                    Iterator indexIt = indices.iterator();
                    while (indexIt.hasNext()) {
                        int idx = ((Number) indexIt.next()).intValue();
                        // Every letter in an earlier column, sum letter included, needs a digit;
                        // any -1 makes the carry unknown.
                        if (((Number) digits.get(idx)).intValue() == -1) {
                            return null;
                        }
                    }
                }
                int total = 0;
                Iterator digitIt = ((Iterable) this.digitColumns.get(col)).iterator();
                while (digitIt.hasNext()) {
                    int digit = ((Number) digits.get(((Number) digitIt.next()).intValue())).intValue();
                    total += digit;
                }
                // Only the addend digits plus the incoming carry count toward the next carry; with
                // o=5 in to + go = out, column 0 totals 10, so the carry into column 1 is 1.
                carry = (total + carry) / 10;
            }
            return carry;
        }
    }

    /**
     * Position counts from the right, so position 0 of "out" is 't'; a position beyond the word's
     * length gives -1.
     */
    public int digitAt(int word, int position) {
        String text = (String) words.get(word);
        if (position < text.length()) {
            int idx = text.length() - 1 - position;
            Character ch = text.charAt(idx);
            return alphabet.indexOf(ch);
        } else {
            return -1;
        }
    }

    /** The carry into a column as the known digits fix it (scoreColumns), null while open. */
    public Integer knownCarry(int column, List digits) {
        return scoreColumns(column, digits);
    }

    /** A letter's name in the explanations: the letter, upper case (upperLetterAt). */
    public String letterName(int letter) {
        return upperLetterAt(letter);
    }

    /** A letter cell's text on the cipher panel: upperLetterAt. */
    public String letterAt(int letter) {
        return upperLetterAt(letter);
    }

    /**
     * The letter at an alphabet index, upper-cased.
     */
    public String upperLetterAt(int digit) {
        Character ch = Character.toUpperCase((Character) alphabet.get(digit));
        return String.valueOf(ch);
    }

    /**
     * Collects the encoded position of every square whose letter has the target index; for o in to
     * + go = out this gives 0, 10 and 22.
     */
    public MapBackedSet positionsOfDigit(int targetDigit) {
        MapBackedSet result = new MapBackedSet();
        int word = 0;
        while (word < wordCount) {
            String text = (String) words.get(word);
            int len = text.length();
            int pos = 0;
            while (pos < len) {
                if (digitAt(word, pos) == targetDigit) {
                    result.add(encodePosition(word, pos));
                }
                pos++;
            }
            word++;
        }
        return MapBackedSet.build(result);
    }
}
