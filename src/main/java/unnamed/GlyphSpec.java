/*
 * One class serves two forms: a slot built from number, direction and cells, with letter set to a
 * space, and a single letter with number 0, across true and no cells. toString tells the forms
 * apart only by whether letter is a space.
 */
package unnamed;

import java.util.Arrays;

/**
 * A crossword slot: its clue number, direction and cells (in reading order). The letter form
 * (GlyphSpec(char)) is a single letter to place.
 */
public final class GlyphSpec {
    public final int number;
    public final boolean across;
    public final int[] cells;
    public final char letter;

    public GlyphSpec(int number, boolean across, int[] cells) {
        this.number = number;
        this.across = across;
        this.cells = cells;
        this.letter = ' ';
    }

    /**
     * A space here prints as a slot: GlyphSpec(' ') gives "0 Across[]".
     */
    public GlyphSpec(char letter) {
        this.number = 0;
        this.across = true;
        this.cells = new int[0];
        this.letter = letter;
    }

    /** "1 Across", "4 Down". */
    public final String label() {
        return number + (across ? " Across" : " Down");
    }

    /**
     * A linear scan over cells, so the letter form's empty array always gives false.
     */
    public final boolean contains(int cell) {
        for (int c : cells) {
            if (c == cell) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GlyphSpec)) {
            return false;
        }
        GlyphSpec spec = (GlyphSpec) other;
        return number == spec.number && across == spec.across && letter == spec.letter && Arrays.equals(cells, spec.cells);
    }

    @Override
    public int hashCode() {
        return ((number * 31 + (across ? 1 : 0)) * 31 + Arrays.hashCode(cells)) * 31 + letter;
    }

    @Override
    public String toString() {
        return letter != ' ' ? String.valueOf(letter) : label() + Arrays.toString(cells);
    }
}
