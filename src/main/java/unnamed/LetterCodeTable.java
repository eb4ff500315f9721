package unnamed;

/**
 * The ids of the on-screen letter keys: 'a' is 2000 up to 'z' at 2025 (the crossword tutorials
 * highlight a key as lower-case letter + 1903). Cells use 1001 and up, so the ranges stay apart.
 */
public final class LetterCodeTable {
    public static final int FIRST_KEY = 2000;

    /** The key id of a letter (either case), -1 for anything else. */
    public int keyOf(char letter) {
        char lower = Character.toLowerCase(letter);
        return lower >= 'a' && lower <= 'z' ? FIRST_KEY + (lower - 'a') : -1;
    }

    /** The letter of a key id, or 0 when the id is no letter key. */
    public char letterOf(int key) {
        int index = key - FIRST_KEY;
        return index >= 0 && index < 26 ? (char) ('a' + index) : 0;
    }
}
