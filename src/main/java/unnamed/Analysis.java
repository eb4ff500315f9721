package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * What a solver learnt about a board, under one name for two games.
 * - Links (GridSolver.computeMasks): the fixed-pair mask per cell, a clue colour that can no longer
 *   be joined (-1 for none) and the start of a stranded empty region (-1 for none).
 * - Lexicon (new Analysis(wordLength, marks, guesses), marks 0 absent, 1 elsewhere, 2 here per
 *   letter): the letter known at each slot and the row that showed it, the least count of each
 *   letter the marks prove and a cell that shows it (row * wordLength + slot), and for each slot and
 *   letter the first row that ruled the letter out of that slot (-1 while none has).
 */
public final class Analysis {
    public int[] masks;
    public int brokenColor = -1;
    public int strandedCell = -1;

    public final Character[] fixed;
    public final int[] fixedRow;
    public final int[] minCount;
    public final int[] countCell;
    public final int[][] excludedRow;

    public Analysis() {
        this.fixed = new Character[0];
        this.fixedRow = new int[0];
        this.minCount = new int[26];
        this.countCell = new int[26];
        this.excludedRow = new int[0][];
    }

    public Analysis(int wordLength, List marks, List guesses) {
        this.fixed = new Character[wordLength];
        this.fixedRow = new int[wordLength];
        this.minCount = new int[26];
        this.countCell = new int[26];
        this.excludedRow = new int[wordLength][26];
        Arrays.fill(this.fixedRow, -1);
        Arrays.fill(this.countCell, -1);
        for (int[] row : this.excludedRow) {
            Arrays.fill(row, -1);
        }
        for (int row = 0; row < guesses.size(); row++) {
            String guess = (String) guesses.get(row);
            List rowMarks = (List) marks.get(row);
            int[] counts = new int[26];
            int[] firstCell = new int[26];
            Arrays.fill(firstCell, -1);
            for (int slot = 0; slot < wordLength && slot < guess.length(); slot++) {
                int letter = guess.charAt(slot) - 'a';
                if (letter < 0 || letter >= 26) {
                    continue;
                }
                int mark = ((Number) rowMarks.get(slot)).intValue();
                if (mark == 2) {
                    if (this.fixed[slot] == null) {
                        this.fixed[slot] = guess.charAt(slot);
                        this.fixedRow[slot] = row;
                    }
                } else if (this.excludedRow[slot][letter] < 0) {
                    this.excludedRow[slot][letter] = row;
                }
                if (mark > 0) {
                    counts[letter]++;
                    if (firstCell[letter] < 0) {
                        firstCell[letter] = row * wordLength + slot;
                    }
                }
            }
            for (int letter = 0; letter < 26; letter++) {
                if (counts[letter] > this.minCount[letter]) {
                    this.minCount[letter] = counts[letter];
                    this.countCell[letter] = firstCell[letter];
                }
            }
        }
    }
}
