package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A mini crossword: size x size cells, answer the solution ('#' for black squares), letters the
 * player's entries (' ' for blank), the clues (across slots first, then down), the cursor and
 * direction, moves made, and secondClues (another clue per slot, may be empty).
 */
public final class MiniState implements PuzzleState {
    public static final LazySerializer[] serializers = {null, null, stringList(), null, null, null, null, stringList()};

    public final int size;
    public final String answer;
    public final List clues;
    public final String letters;
    public final Integer cursor;
    public final boolean across;
    public final int moves;
    public final List secondClues;
    /** The names the game code reads. */
    public final String solution;
    public final String entries;
    public final Integer focusedCell;
    public final List altClues;
    /** Other names the files read: grid = letters, columns = size, level = answer. */
    public final String grid;
    public final int columns;
    public final String level;

    public MiniState(int size, String answer, List clues, String letters, Integer cursor, boolean across, int moves,
            List secondClues) {
        this.size = size;
        this.answer = answer;
        this.clues = clues;
        this.letters = letters;
        this.cursor = cursor;
        this.across = across;
        this.moves = moves;
        this.secondClues = secondClues == null ? Collections.emptyList() : secondClues;
        this.solution = answer;
        this.entries = letters;
        this.focusedCell = cursor;
        this.altClues = this.secondClues;
        this.grid = letters;
        this.columns = size;
        this.level = answer;
    }

    /** Kotlin's defaults form (moves always defaulted): mask bit 16 no cursor, 32 across, 64 moves 0, 128 no second clues. */
    public MiniState(int size, String answer, List clues, String letters, Integer cursor, boolean across,
            List secondClues, int mask) {
        this(size, answer, clues, letters, (mask & 16) != 0 ? null : cursor, (mask & 32) != 0 || across, 0,
                (mask & 128) != 0 ? null : secondClues);
    }

    /** Decoder form: bits 0..3 (size, answer, clues, letters) must all have been read. */
    public MiniState(int seen, int size, String answer, List clues, String letters, Integer cursor, boolean across,
            int moves, List secondClues) {
        this(size, answer, clues, letters, (seen & 16) != 0 ? cursor : null, (seen & 32) == 0 || across,
                (seen & 64) != 0 ? moves : 0, (seen & 128) != 0 ? secondClues : null);
        if ((seen & 15) != 15) {
            SharedUtilsKt.throwMissingFields(seen, 15, MiniStateSerializer.INSTANCE.getDescriptor());
        }
    }

    private static LazySerializer stringList() {
        return new LazySerializer() {
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (value == null) {
                    value = new ArrayListSerializer(StringSerializer.INSTANCE);
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return value != null;
            }
        };
    }

    /** Kotlin's copy with defaults: mask bit 8 keeps letters, 16 the cursor, 32 the direction, 64 the moves. */
    public static MiniState copy$default(MiniState state, String letters, Integer cursor, boolean across, int moves,
            int mask) {
        return new MiniState(state.size, state.answer, state.clues, (mask & 8) != 0 ? state.letters : letters,
                (mask & 16) != 0 ? state.cursor : cursor, (mask & 32) != 0 ? state.across : across,
                (mask & 64) != 0 ? state.moves : moves, state.secondClues);
    }

    /** = copy$default (ValidationRule's name). */
    public static MiniState copyWith(MiniState state, String letters, Integer cursor, boolean across, int moves,
            int mask) {
        return copy$default(state, letters, cursor, across, moves, mask);
    }

    /** = copy$default (StateDispatcher's name). */
    public static MiniState copy(MiniState state, String letters, Integer cursor, boolean across, int moves, int mask) {
        return copy$default(state, letters, cursor, across, moves, mask);
    }

    /** The cursor on the first square of word index (words() order), facing that word's way. */
    public final MiniState moveToWordStart(int index) {
        ArrayList<GlyphSpec> words = words();
        if (index < 0 || index >= words.size()) {
            return this;
        }
        GlyphSpec word = words.get(index);
        return copy$default(this, null, word.cells[0], word.across, 0, 8 | 64);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** Every open square holds the answer's letter. */
    @Override
    public final boolean isSolved() {
        return letters.equalsIgnoreCase(answer);
    }

    /** The slots of this grid, across first (CrosswordFiller's numbering). */
    public final ArrayList<GlyphSpec> words() {
        return CrosswordFiller.findSlots(answer, size);
    }

    private Integer wordAt(int cell, boolean inAcross) {
        ArrayList<GlyphSpec> words = words();
        for (int i = 0; i < words.size(); i++) {
            GlyphSpec word = words.get(i);
            if (word.across == inAcross && word.contains(cell)) {
                return i;
            }
        }
        return null;
    }

    /** The slot through the cursor in the current direction, or null. */
    public final Integer currentWordIndex() {
        return cursor == null ? null : wordAt(cursor, across);
    }

    public final boolean hasWord(int cell, boolean inAcross) {
        return wordAt(cell, inAcross) != null;
    }

    public final char valueAt(int cell) {
        return letters.charAt(cell);
    }

    /** Moves the cursor to cell, turning when no word runs the current way through it. */
    public final MiniState focus(int cell) {
        if (cell < 0 || cell >= letters.length() || answer.charAt(cell) == '#') {
            return this;
        }
        boolean direction = hasWord(cell, across) ? across : !across;
        return copy$default(this, null, cell, direction, 0, 8 | 64);
    }

    /** A tap on a square (as Puzzle.withCursor): the focused square turns the direction, another one takes the cursor. */
    public final MiniState withCursor(Integer cell) {
        if (cell != null && cell.equals(cursor)) {
            return toggleDirection();
        }
        return cell == null ? copy$default(this, null, null, false, 0, 8 | 32 | 64) : focus(cell);
    }

    /** Turns between across and down (only where a word runs the other way through the cursor). */
    public final MiniState toggleDirection() {
        if (cursor != null && !hasWord(cursor, !across)) {
            return this;
        }
        return copy$default(this, null, null, !across, 0, 8 | 16 | 64);
    }

    /** Writes a letter (or ' ' to clear) into an open square; a change counts as a move. */
    public final MiniState withLetter(int cell, char letter) {
        if (cell < 0 || cell >= letters.length() || answer.charAt(cell) == '#') {
            return this;
        }
        char value = Character.toLowerCase(letter);
        if (letters.charAt(cell) == value) {
            return this;
        }
        char[] next = letters.toCharArray();
        next[cell] = value;
        return copy$default(this, new String(next), null, false, moves + 1, 16 | 32);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MiniState)) {
            return false;
        }
        MiniState state = (MiniState) other;
        return size == state.size && across == state.across && moves == state.moves && answer.equals(state.answer)
                && Objects.equals(clues, state.clues) && letters.equals(state.letters)
                && Objects.equals(cursor, state.cursor) && secondClues.equals(state.secondClues);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, answer, clues, letters, cursor, across, moves, secondClues);
    }

    @Override
    public String toString() {
        return "MiniState(size=" + size + ", letters=" + letters + ", cursor=" + cursor + ", across=" + across
                + ", moves=" + moves + ")";
    }
}
