package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The complete state of one Mini crossword.
//
//   size             the grid is size x size
//   answer           the solution grid, one char per cell
//   clues            per-slot data that each entered word is checked against
//   letters          what the player has entered so far, same layout as `answer`
//   cursor           the cell with focus, or null for none
//   across           whether the player is typing horizontally (true) or vertically
//   moves            how many letters have been entered
//   secondClues      a second list of clues, empty unless given
public final class Puzzle implements PuzzleState {
    public static final PuzzleCompanion Companion = new PuzzleCompanion();
    // Lazily created serializers for the list properties, indexed by property position.
    public static final LazyValue[] childSerializers;
    public final int size;
    public final String answer;
    public final List clues;
    public final String letters;
    public final Integer cursor;
    public final boolean across;
    public final int moves;
    public final List secondClues;

    static {
        ListSerializerSupplier clueSerializer = new ListSerializerSupplier((byte) 0);
        LazyMode mode = LazyMode.PUBLICATION;
        // Only the two list properties need a serializer: clues at position 2 and secondClues at
        // position 7. The other six slots stay null.
        childSerializers = new LazyValue[]{null, null, Lazies.create(mode, clueSerializer), null, null, null, null,
                Lazies.create(mode, new ListSerializerSupplier((byte) 1))};
    }

    // Deserialization constructor: each bit of `seen` marks a property that was present.
    public Puzzle(int seen, int size, String answer, List clues, String letters, Integer cursor, boolean across,
            int moves, List secondClues) {
        // The low four bits mark size, answer, clues and letters, which are required. 15 is
        // 0b1111, so missing any one of them fails here.
        if (15 != (seen & 0xf)) {
            SerializationChecks.throwMissingFields(seen, 15, MiniStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.answer = answer;
        this.clues = clues;
        this.letters = letters;
        // Absent optional properties take the same defaults as the mask constructor: no cursor,
        // across true, zero moves and an empty secondClues.
        if ((seen & 0x10) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
        if ((seen & 0x20) == 0) {
            this.across = true;
        } else {
            this.across = across;
        }
        if ((seen & 0x40) == 0) {
            this.moves = 0;
        } else {
            this.moves = moves;
        }
        if ((seen & 0x80) == 0) {
            this.secondClues = EmptyItems.INSTANCE;
            return;
        }
        this.secondClues = secondClues;
    }

    // Copies `puzzle`; every set bit in `mask` keeps the original value instead of the given one.
    public static Puzzle copy(Puzzle puzzle, String letters, Integer cursor, boolean across, int moves, int mask) {
        int size = puzzle.size;
        String answer = puzzle.answer;
        List clues = puzzle.clues;
        // size, answer, clues and secondClues always come from the original. For example, mask 207
        // is 0xCF: bits 8 and 0x40 keep letters and moves, while cursor and across take the given
        // values.
        String newLetters = (mask & 8) != 0 ? puzzle.letters : letters;
        Integer newCursor = (mask & 0x10) != 0 ? puzzle.cursor : cursor;
        boolean newAcross = (mask & 0x20) != 0 ? puzzle.across : across;
        int newMoves = (mask & 0x40) != 0 ? puzzle.moves : moves;
        List secondClues = puzzle.secondClues;
        return new Puzzle(size, answer, clues, newLetters, newCursor, newAcross, newMoves, secondClues);
    }

    // True when every slot's entered word matches its clue entry, directly or through its alternate.
    @Override
    public final boolean isSolved() {
        String letters = this.letters;
        List clues = this.clues;
        // Slots are found from the entered letters, so a slot count that differs from the clue
        // count means the grid is not solved.
        ArrayList slots = CrosswordFiller.findSlots(letters, this.size);
        if (slots.size() == clues.size()) {
            IndexRange indices = CommonUtils.indices(slots);
            IndexIterator iterator = (IndexIterator) indices.iterator();
            while (iterator.hasMore) {
                int index = iterator.nextInt();
                String word = CrosswordFiller.readSlotWord(letters, (GlyphSpec) slots.get(index));
                // A word that cannot be encoded is compared as null and gets no alternate lookup.
                if (!CommonUtils.areEqual(AnswerCodec.canEncode(word) ? AnswerCodec.encode(word) : null,
                        clues.get(index))) {
                    if (AnswerCodec.canEncode(word)) {
                        String alternate = (String) ((Map) CrosswordFiller.clueSubstitutes.getValue()).get(word);
                        if (alternate == null) {
                            alternate = "";
                        }
                        if (alternate.equals(clues.get(index))) {
                            continue;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * `index` is row-major: with size 5, index 7 is row 1, column 2. Off-grid neighbours count as
     * closed.
     */
    public final boolean hasOpenNeighbour(int index, boolean horizontal) {
        int size = this.size;
        int row = index / size;
        int col = index % size;
        if (horizontal) {
            return isOpenCell(row, col - 1) || isOpenCell(row, col + 1);
        }
        return isOpenCell(row - 1, col) || isOpenCell(row + 1, col);
    }

    public final Puzzle withCursor(int index) {
        // Tapping a blocked cell changes nothing.
        if (letters.charAt(index) == '#') {
            return this;
        }
        Integer cursor = this.cursor;
        // Tapping the cell that already has focus flips the direction instead of moving.
        if (cursor != null && index == cursor.intValue()) {
            return toggleDirection();
        }
        boolean across = this.across;
        // Switch to the other direction when the cell has no open neighbour along the current one.
        if (!hasOpenNeighbour(index, across)) {
            across = !across;
        }
        // Mask 207 sets cursor and across and keeps letters and moves.
        return copy(this, null, index, across, 0, 207);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Puzzle)) {
            return false;
        }
        Puzzle other = (Puzzle) o;
        if (size != other.size) {
            return false;
        }
        if (!CommonUtils.areEqual(answer, other.answer)) {
            return false;
        }
        if (!CommonUtils.areEqual(clues, other.clues)) {
            return false;
        }
        if (!CommonUtils.areEqual(letters, other.letters)) {
            return false;
        }
        if (!CommonUtils.areEqual(cursor, other.cursor)) {
            return false;
        }
        if (across != other.across) {
            return false;
        }
        if (moves != other.moves) {
            return false;
        }
        if (!CommonUtils.areEqual(secondClues, other.secondClues)) {
            return false;
        }
        return true;
    }

    // Moves the cursor to the slot's first empty cell, or its first cell when full, in the slot's direction.
    public final Puzzle withSlot(int slotIndex) {
        String letters = this.letters;
        // slotIndex follows the order findSlots returns for the current letters. An index outside
        // that list makes get throw.
        GlyphSpec slot = CrosswordFiller.findSlots(letters, this.size).get(slotIndex);
        Integer firstEmpty = null;
        for (int cell : slot.cells) {
            // A space marks an empty cell.
            if (letters.charAt(cell) == ' ') {
                firstEmpty = cell;
                break;
            }
        }
        return copy(this, null, firstEmpty != null ? firstEmpty.intValue() : slot.cells[0], slot.across, 0, 207);
    }

    // Index of the slot containing the cursor in the current direction, or null.
    public final Integer activeSlotIndex() {
        Integer cursor = this.cursor;
        if (cursor != null) {
            int cell = cursor;
            ArrayList slots = CrosswordFiller.findSlots(letters, this.size);
            // The first slot in list order that matches wins. If none matches, for example a cell
            // with no run in this direction, the result is null.
            int index = -1;
            for (int i = 0; i < slots.size(); i++) {
                GlyphSpec slot = (GlyphSpec) slots.get(i);
                if (slot.across == across && ArrayUtils.contains(cell, slot.cells)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                return index;
            }
            return null;
        }
        return null;
    }

    @Override
    public final int getMoves() {
        return moves;
    }

    @Override
    public final int hashCode() {
        // Mixes all eight fields, the same ones equals compares, so equal puzzles hash alike.
        int hash = HashCodes.mixString(
                HashCodes.mixList(HashCodes.mixString(Integer.hashCode(size) * 31, 31, this.answer), 31, clues), 31,
                this.letters);
        Integer cursor = this.cursor;
        hash = HashCodes.mixBoolean((hash + (cursor == null ? 0 : cursor.hashCode())) * 31, 31, this.across);
        hash = HashCodes.mixInt(moves, hash, 31);
        return secondClues.hashCode() + hash;
    }

    public final Puzzle toggleDirection() {
        Integer cursor = this.cursor;
        if (cursor != null) {
            int index = cursor.intValue();
            boolean other = !across;
            // The direction flips only when the other direction has an open neighbour; otherwise
            // the same instance is returned. Mask 223 (0xDF) clears only bit 0x20, so only across
            // changes.
            if (hasOpenNeighbour(index, other)) {
                return copy(this, null, null, other, 0, 223);
            }
        }
        return this;
    }

    public final boolean isOpenCell(int row, int col) {
        if (row >= 0) {
            int size = this.size;
            // The separate column check matters: without it, col -1 would index the last cell of
            // the previous row.
            if (row < size && col >= 0 && col < size && letters.charAt(row * size + col) != '#') {
                return true;
            }
        }
        return false;
    }

    public final Puzzle withLetter(int index, char ch) {
        String letters = this.letters;
        // A blocked cell, or re-entering the same letter, returns this unchanged and counts no
        // move.
        if (letters.charAt(index) != '#' && letters.charAt(index) != ch) {
            // Replace just this one character and count the move.
            String before = letters.substring(0, index);
            String after = letters.substring(index + 1);
            // Mask 183 (0xB7) clears bits 8 and 0x40, so letters and moves are replaced while
            // cursor and across are kept.
            return copy(this, new StringBuilder(before).append(ch).append(after).toString(), null, false, moves + 1,
                    183);
        }
        return this;
    }

    @Override
    public final String toString() {
        return TextBuilders.start("MiniState(size=", size, ", answer=", answer, ", clues=").append(clues)
                .append(", letters=").append(letters).append(", cursor=").append(cursor).append(", across=")
                .append(across).append(", moves=").append(moves).append(", secondClues=").append(secondClues)
                .append(")").toString();
    }

    /**
     * Takes every value as given, with no checks on size or string lengths.
     */
    public Puzzle(int size, String answer, List clues, String letters, Integer cursor, boolean across, int moves,
            List secondClues) {
        this.size = size;
        this.answer = answer;
        this.clues = clues;
        this.letters = letters;
        this.cursor = cursor;
        this.across = across;
        this.moves = moves;
        this.secondClues = secondClues;
    }

    // Default-argument constructor: bits of `mask` select the defaults for cursor, across and secondClues.
    public Puzzle(int size, String answer, ArrayList clues, String letters, Integer cursor, boolean across,
            ArrayList secondClues, int mask) {
        // Mask bits 0x10, 0x20 and 0x80 sit at the same positions as in the deserialization
        // constructor. moves always starts at 0.
        this(size, answer, clues, letters, (mask & 0x10) != 0 ? null : cursor, (mask & 0x20) != 0 ? true : across, 0,
                (mask & 0x80) != 0 ? EmptyItems.INSTANCE : secondClues);
    }
}
