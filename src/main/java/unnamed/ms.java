package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The codeword key check (UtilsKt's puzzle builder, before solving). GUESS: no file holds its body; written from the
 * call and the builder's comments.
 */
public final class ms {
    private ms() {
    }

    /**
     * Checks a key against the grid: key.get(n - 1) is the letter (0..25) revealed for number n, or -1; cells holds
     * each square's number (0 = block) of a size x size grid. Each number must map to one letter, no letter to two
     * numbers, and every grid word whose squares are all revealed must be in the codeword word list. Returns the
     * letters of the key (-1 where unrevealed) when the key fits, else null.
     */
    public static int[] d(int size, List key, List cells) {
        int[] letters = new int[key.size()];
        int usedLetters = 0;
        for (int i = 0; i < letters.length; i++) {
            int letter = ((Number) key.get(i)).intValue();
            letters[i] = letter;
            if (letter == -1) {
                continue;
            }
            if (letter < 0 || letter >= 26 || (usedLetters & (1 << letter)) != 0) {
                return null;
            }
            usedLetters |= 1 << letter;
        }
        ArrayList segments = UtilsKt.collectLineSegments(size, cells);
        for (Object item : segments) {
            int[] segment = (int[]) item;
            StringBuilder word = new StringBuilder(segment.length);
            for (int square : segment) {
                int number = ((Number) cells.get(square)).intValue();
                if (number < 1 || number > letters.length || letters[number - 1] == -1) {
                    word = null;
                    break;
                }
                word.append((char) ('a' + letters[number - 1]));
            }
            if (word != null && !WordList.isWord(word.toString())) {
                return null;
            }
        }
        return letters;
    }
}
