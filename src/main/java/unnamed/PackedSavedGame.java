/*
 * Immutable holder that narrows row, column and digit to bytes and exposes the same values under a
 * second set of field names.
 */
package unnamed;

import java.util.List;

public final class PackedSavedGame {
    public final byte row;
    public final byte column;
    public final List values;
    public final boolean marked;
    public final byte digit;
    // The Who's Who generator settings under ClueText's names: extra groups, level, clue-kind weights,
    // name-anchored clues
    public final byte col;
    public final byte difficulty;
    public final List candidates;
    public final boolean nameAnchored;

    public PackedSavedGame(int row, int column, int digit, List values, boolean marked) {
        // The casts keep only the low eight bits, so an argument of 200 is stored as -56; callers
        // must stay within -128 to 127.
        this.row = (byte) row;
        this.column = (byte) column;
        this.values = values;
        this.marked = marked;
        this.digit = (byte) digit;
        this.col = this.column;
        this.difficulty = this.digit;
        this.candidates = values;
        this.nameAnchored = marked;
    }
}
