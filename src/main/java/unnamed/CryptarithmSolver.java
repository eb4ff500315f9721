/*
 * Solves letter-addition puzzles in which each letter stands for a distinct digit and leading
 * letters are nonzero. parsePuzzle splits the text, builds a WordLetterIndex and runs search.
 * search and assignDigit backtrack column by column from the units column, and they share one
 * assignment array, a bitmask of used digits, a solution counter and the first solution found. The
 * search stops at two solutions, because only a unique answer is accepted. findConflicts checks a
 * per-letter digit list partly against the same index, and isSolution checks it fully.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class CryptarithmSolver {
    /**
     * Built-in puzzles keyed by difficulty, each written as addend+addend=sum, the form
     * parsePuzzle reads.
     */
    public static final Map PUZZLES = MapFactory.of(new p02(Difficulty.STANDARD, "abet+pale=allow"), new p02(Difficulty.HARD, "abet+beat=alibi"), new p02(Difficulty.EXPERT, "able+boil=amass"));

    /**
     * Returns null unless the text yields a valid index that passes Validator.validate and has
     * exactly one solution; otherwise builds a CipherState from the index words and the solved
     * letter-to-digit list.
     */
    public static CipherState parsePuzzle(String puzzle) {
        puzzle.getClass(); // NullPointerException if null
        List parts = ListUtils.split(puzzle, new String[]{"="});
        String left = (String) parts.get(0);
        String right = (String) parts.get(1);
        List firstWord = ListUtils.split(left, new String[]{"+"});
        // The word list holds the addends, with the sum word last.
        WordLetterIndex index = new WordLetterIndex(CollectionUtils.plus(firstWord, right));
        if (!index.isValid() || Validator.validate(index) == null) {
            return null;
        }
        Object raw = NotFound.INSTANCE;
        if (index.isValid()) {
            int letterCount = index.alphabet.size();
            int[] assignment = new int[letterCount];

            // -1 marks a letter with no digit yet; search and assignDigit test for it and put it
            // back when they backtrack.
            for (int i = 0; i < letterCount; i++) {
                assignment[i] = -1;
            }
            Counter usedDigits = new Counter();
            Counter solutionCount = new Counter();
            Holder2 firstSolution = new Holder2();

            // Starts at column 0 with no carry; the search gives up once the counter reaches 2, so
            // ambiguity is detected without listing every solution.
            CryptarithmSolver.search(solutionCount, index, firstSolution, assignment, usedDigits, 0, 0);
            int count = solutionCount.value;
            // Zero solutions gives NotFound, more than one gives Ambiguous, and exactly one gives
            // Found with the copy saved by search.
            if (count == 0) {
                raw = NotFound.INSTANCE;
            } else if (count != 1) {
                raw = Ambiguous.INSTANCE;
            } else {
                Object first = firstSolution.value;
                first.getClass(); // NullPointerException if null
                List digits = (List) first;
                raw = new Found(digits);
            }
        }
        Found solution = null;
        if (raw instanceof Found) {
            solution = (Found) raw;
        }
        if (solution == null) {
            return null;
        }
        List letterToDigit = (List) solution.solution;
        int size = index.alphabet.size();
        ArrayList used = new ArrayList(size);
        int j = 0;
        for (; j < size; j = TextBuilder.addAndStep(-1, j, 1, used)) {
        }
        return new CipherState(index.words, letterToDigit, used, null, 24);
    }

    /**
     * Collects the indices of letters whose digit is 0 while their letterMask bit is set, and of
     * letters that share a digit with another letter. It also reports the first column whose
     * addition fails, or null when every column checked passes or a column with an unassigned
     * letter halts the walk.
     */
    public static SetCountPair findConflicts(WordLetterIndex wordSide, List digits) {
        ArrayList lastDigits = wordSide.lastDigits;
        ArrayList digitColumns = wordSide.digitColumns;
        int wordLength = wordSide.wordLength;

        digits.getClass(); // NullPointerException if null
        LinkedHashSet conflicts = new LinkedHashSet();
        int count = digits.size();
        for (int i = 0; i < count; i++) {
            if (((Number) digits.get(i)).intValue() != -1) {
                if (((Number) digits.get(i)).intValue() == 0) {
                    int leadingBit = 1 << i;
                    Integer conflict = i;
                    if ((wordSide.letterMask & leadingBit) != 0) {
                        conflicts.add(conflict);
                    }
                }

                int size = digits.size();
                for (int j = 0; j < size; j++) {
                    // The outer loop visits every letter, so both letters of a shared digit end up
                    // in the set, and the LinkedHashSet drops repeats.
                    if (j != i && ((Number) digits.get(j)).intValue() == ((Number) digits.get(i)).intValue()) {
                        final Integer collider = i;
                        conflicts.add(collider);
                    }
                }

            }
        }

        // Columns run from 0 upward with the carry passed on, so column 0 is the units column.
        int carry = 0;
        Integer tempResult = null;
        int column = 0;
        columns:
        while (column < wordLength) {
            List columnLetters = CollectionUtils.plus((Collection) digitColumns.get(column), lastDigits.get(column));
            // a column with an unassigned letter ends the check without a result
            for (Object letter : columnLetters) {
                if (((Number) digits.get(((Number) letter).intValue())).intValue() == -1) {
                    break columns;
                }
            }
            int columnSum = 0;
            for (Number index : (Iterable<Number>) digitColumns.get(column)) {
                columnSum += ((Number) digits.get(index.intValue())).intValue();
            }
            // Example: addend digits 7 and 5 with carry 1 give 13, so the sum letter must be 3 and
            // a carry of 1 moves to the next column.
            int digitSum = columnSum + carry;
            int expectedDigit = digitSum % 10;
            if (expectedDigit == ((Number) digits.get(((Number) lastDigits.get(column)).intValue())).intValue()) {
                // On the last column a sum of 10 or more leaves a carry with no column to hold it,
                // so that column counts as the failing one.
                if (column != wordLength - 1 || digitSum < 10) {
                    carry = digitSum / 10;
                    column++;
                    continue;
                }
            }
            tempResult = column;
            break;
        }

        return new SetCountPair(conflicts, tempResult);
    }

    /**
     * Accepts only a full assignment: one digit per alphabet letter, each in 0..9, all distinct,
     * no leading zero, and the wordSubsets values summing to the value of firstWord.
     */
    public static boolean isSolution(WordLetterIndex wordSide, List digits) {
        digits.getClass(); // NullPointerException if null
        if (digits.size() != wordSide.alphabet.size()) {
            return false;
        }
        if (!digits.isEmpty()) {
            for (Object element : digits) {
                int digit = ((Number) element).intValue();
                if (digit < 0 || digit >= 10) {
                    return false;
                }
            }
        }
        if (CollectionUtils.distinct(digits).size() != digits.size()) {
            return false;
        }
        sz0 indices = ListUtils2.indicesOf(digits);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator iterator = indices.iterator();
            // a leading letter must not be zero
            while (((IndexIterator) iterator).hasMore) {
                int index = ((IndexIterator) iterator).nextInt();
                if ((wordSide.letterMask & (1 << index)) != 0 && ((Number) digits.get(index)).intValue() == 0) {
                    return false;
                }
            }
        }
        long letterCount = 0L;
        Iterator words = wordSide.wordSubsets.iterator();
        while (words.hasNext()) {
            letterCount += evaluateWord((String) words.next(), wordSide, digits);
        }
        String puzzleWord = wordSide.firstWord;
        long rightExpected = evaluateWord(puzzleWord, wordSide, digits);
        return letterCount == rightExpected;
    }

    /**
     * Handles one column. Once position passes the last column it counts a solution and copies the
     * first one found, since assignment keeps changing during backtracking. Otherwise it hands the
     * column's addend letters, its sum letter index and the carry to assignDigit.
     */
    public static final void search(Counter solutionCount, WordLetterIndex wordSide, Holder2 firstSolution, int[] assignment, Counter usedDigits, int position, int carryIn) {

        if (solutionCount.value >= 2) {
            return;
        }
        if (position == wordSide.wordLength) {
            // A carry left after the last column would need an extra digit in the sum, so that
            // branch is not counted.
            if (carryIn == 0) {
                int tmp = solutionCount.value;
                solutionCount.value = tmp + 1;
                if (firstSolution.value == null) {
                    firstSolution.value = ArrayUtils.copy(assignment);
                }
            }
            return;
        }
        int column = position;
        List letters = (List) wordSide.digitColumns.get(column);
        int carryInSnapshot = carryIn;
        int[] currentDigits = assignment;
        int resultIndex = ((Number) wordSide.lastDigits.get(column)).intValue();
        int columnPosition = position;
        CryptarithmSolver.assignDigit(solutionCount, letters, carryInSnapshot, currentDigits, resultIndex, columnPosition, usedDigits, wordSide, firstSolution, 0);
    }

    /**
     * Assigns the column's addend letters from index i onward, then derives the sum digit. Each
     * choice sets a bit in usedDigits and a slot in assignment, recurses, and then clears both so
     * the next candidate starts from the same state.
     */
    public static final void assignDigit(Counter solutionCount, List letters, int carryIn, int[] assignment, int resultIndex, int position, Counter usedDigits, WordLetterIndex wordSide, Holder2 firstSolution, int i) {
        int letterMask = wordSide.letterMask;

        if (solutionCount.value >= 2) {
            return;
        }
        // All addends are fixed here. For example, addends 4 and 9 with carry 1 total 14, so the
        // sum letter needs 4 and a carry of 1 goes to the next column.
        if (i == letters.size()) {
            int columnSum = 0;
            for (Object element : letters) {
                int letter = ((Number) element).intValue();
                int digit = assignment[letter];
                columnSum += digit;
            }
            int digitSum = columnSum + carryIn;
            int carryOut = digitSum / 10;
            int digit = digitSum % 10;
            int existingDigit = assignment[resultIndex];
            int bit;
            // A sum letter already fixed by an earlier column or by an addend must match the
            // derived digit, or this branch ends.
            if (existingDigit != -1) {
                bit = existingDigit;
                if (bit != digit) {
                    return;
                }
                CryptarithmSolver.search(solutionCount, wordSide, firstSolution, assignment, usedDigits, position + 1, carryOut);
                return;
            }
            bit = 1 << digit;
            // An unassigned sum letter may take the digit only if no other letter holds it and it
            // is not a zero on a leading letter.
            if ((usedDigits.value & bit) != 0 || digit == 0 && (letterMask & (1 << resultIndex)) != 0) {
                return;
            }
            assignment[resultIndex] = digit;
            usedDigits.value = usedDigits.value | bit;
            CryptarithmSolver.search(solutionCount, wordSide, firstSolution, assignment, usedDigits, position + 1, carryOut);
            int tmp = usedDigits.value;
            int tmpResult = ~bit;
            usedDigits.value = tmp & tmpResult;
            assignment[resultIndex] = -1;
            return;
        }

        int letter = ((Number) letters.get(i)).intValue();
        int letterDigit = assignment[letter];
        // A letter fixed earlier, in a lower column or earlier in this one, keeps its digit and is
        // skipped.
        if (letterDigit != -1) {
            CryptarithmSolver.assignDigit(solutionCount, letters, carryIn, assignment, resultIndex, position, usedDigits, wordSide, firstSolution, i + 1);
            return;
        }

        // Tries each free digit in ascending order, skipping zero for leading letters.
        for (int digit = 0; digit < 10; digit++) {
            int bit = 1 << digit;
            int used = usedDigits.value;
            if ((used & bit) != 0 || digit == 0 && ((1 << letter) & letterMask) != 0) {
                continue;
            }
            assignment[letter] = digit;
            usedDigits.value = used | bit;
            CryptarithmSolver.assignDigit(solutionCount, letters, carryIn, assignment, resultIndex, position, usedDigits, wordSide, firstSolution, i + 1);
            int tmp = usedDigits.value;
            usedDigits.value = tmp & ~bit;
            assignment[letter] = -1;
        }
    }

    /**
     * Reads the word as a base-10 number from its letters' digits, most significant first: letters
     * with digits 1, 2 and 3 give (1*10+2)*10+3 = 123.
     */
    public static long evaluateWord(String word, WordLetterIndex wordSide, List digits) {
        word.getClass(); // NullPointerException if null
        digits.getClass(); // NullPointerException if null
        long result = 0;
        for (int i = 0; i < word.length(); i++) {
            Character letter = Character.valueOf(word.charAt(i));
            int letterIndex = wordSide.alphabet.indexOf(letter);
            long digit = ((Number) digits.get(letterIndex)).longValue();
            result = result * 10L + digit;
        }
        return result;
    }
}
