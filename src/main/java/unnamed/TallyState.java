/*
 * Immutable state of a square number-grid puzzle. It holds size by size digits, a keep string, the
 * player's marks and a move count. Every edit, through applyAt or withText, returns a new
 * TallyState that keeps size, digits and keep. isReady sums each row and column, skipping cells
 * marked 'x', and compares the sum with that line's target. answer and solution are aliases of
 * marks and keep that each constructor sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TallyState implements PuzzleState, CharReplacer {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final int size;
    public final String digits;
    public final String keep;
    public final String marks;
    public final int moves;
    /** The player's marks (= marks) and the answer's keep mask (= keep), as other files name them. */
    public final String answer;
    public final String solution;

    // Used by deserialization; the bits of seen tell which fields were present.
    public TallyState(int seen, int size, String digits, String keep, String marks, int moves) {
        // Bits 1, 2 and 4 (size, digits and keep) are required. If any is clear,
        // throwMissingFields reports it. The throw null is reached only if that call returns.
        if (7 != (seen & 7)) {
            SharedUtilsKt.throwMissingFields(seen, 7, TallyStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.digits = digits;
        this.keep = keep;
        // When bit 8 is clear, marks default to size * size dots. For example, size 3 gives nine
        // dots.
        if ((seen & 8) == 0) {
            this.marks = StringExt.repeat(".", size * size);
        } else {
            this.marks = marks;
        }
        this.answer = this.marks;
        this.solution = keep;
        // When bit 0x10 is clear, moves is 0, and the early return skips the assignment below.
        if ((seen & 0x10) == 0) {
            this.moves = 0;
            return;
        }
        this.moves = moves;
    }

    public TallyState(int size, int moves, String digits, String keep, String marks) {
        // A null string fails here with a NullPointerException before any field is set.
        digits.getClass();
        keep.getClass();
        marks.getClass();
        this.size = size;
        this.digits = digits;
        this.keep = keep;
        this.marks = marks;
        this.moves = moves;
        this.answer = marks;
        this.solution = keep;
    }

    public TallyState(int size, String digits, String keep, String marks, int defaults, int marker) {
        // A set bit 8 in defaults swaps marks for an all-dot grid. moves always starts at 0 on
        // this path.
        this(size, 0, digits, keep, (defaults & 8) != 0 ? StringExt.repeat(".", size * size) : marks);
    }

    @Override
    public final CharReplacer replaceAt(final Collection indices, final char ch) {
        // Passes the indices and ch to applyAt together with a LambdaSwitch. The cast requires the
        // result to be a TallyState.
        return (TallyState) this.applyAt(indices, ch, new LambdaSwitch((byte) 12));
    }

    @Override
    public final CharReplacer replaceAllWith(final List indices, final char ch, char b) {
        // Works like replaceAt, but hands applyAt a CharSwap built from ch and b.
        return (TallyState) this.applyAt(indices, ch, new CharSwap(ch, b));
    }

    // Each of the 2 * size lines must add up, without the cells marked 'x', to its target.
    @Override
    public final boolean isReady() {
        int size;
        ArrayList firstTargets = new ArrayList<>(size = this.size);
        for (int i = 0; i < size; i++) {
            firstTargets.add(Integer.valueOf(TallyTargets.lineTarget(this, i)));
        }
        ArrayList secondTargets = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            secondTargets.add(Integer.valueOf(TallyTargets.lineTarget(this, size + i)));
        }
        ArrayList targets = CollectionsKt.plus(firstTargets, secondTargets);
        IntRange lines = Ranges.until(0, size << 1);
        // With size 0 the range is empty, so no line is checked and the method returns true.
        if (!(lines instanceof Collection) || !((Collection) lines).isEmpty()) {
            Iterator iterator = lines.iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                int line = ((IntRangeIterator) iterator).nextInt();
                ArrayList cells = GridLines.lineCells(size, size, line);
                int count = cells.size();
                int sum = 0;
                int index = 0;
                while (index < count) {
                    Object cell = cells.get(index);
                    index++;
                    int position = ((Number) cell).intValue();
                    // A cell marked 'x' adds 0, and every other mark adds the digit there. For
                    // example, digits 3, 5, 2 with marks ".x." sum to 5.
                    sum += this.marks.charAt(position) == 'x' ? 0 : this.digitAt(position);
                }
                // The first line whose sum misses its target returns false, and later lines are
                // not checked.
                if (sum != ((Number) targets.get(line)).intValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TallyState)) {
            return false;
        }
        // answer and solution are left out because they always equal marks and keep.
        TallyState other = (TallyState) o;
        if (size != other.size) {
            return false;
        }
        if (!ListUtils2.areEqual(digits, other.digits)) {
            return false;
        }
        if (!ListUtils2.areEqual(keep, other.keep)) {
            return false;
        }
        if (!ListUtils2.areEqual(marks, other.marks)) {
            return false;
        }
        return moves == other.moves;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal states hash alike.
        int hash = DataClassSupport.mixString(DataClassSupport.mixString(DataClassSupport.mixString(Integer.hashCode(size) * 31, 31, digits), 31, keep), 31, this.marks);
        return Integer.hashCode(moves) + hash;
    }

    @Override
    public final String text() {
        return this.marks;
    }

    @Override
    public final int count() {
        return this.size;
    }

    public final int digitAt(int pos) {
        // Subtracting 48, the code of '0', turns '7' into 7. Any non-digit character gives a value
        // outside 0..9.
        return this.digits.charAt(pos) - 48;
    }

    @Override
    public final CharReplacer withText(String text, int moveDelta) {
        // Adds moveDelta to the count and takes text as the new marks. For example, moves 4 with
        // delta 1 gives 5.
        int moves = this.moves + moveDelta;
        String digits = this.digits;
        digits.getClass();
        String keep = this.keep;
        keep.getClass();
        return new TallyState(this.size, moves, digits, keep, text);
    }

    @Override
    public final int getIndex() {
        return this.moves;
    }

    @Override
    public final String label() {
        return "xo";
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final CharReplacer replaceCharAt(int pos, char ch) {
        // This toggles the cell. Writing the character a cell already holds clears it to '.', so
        // 'x' on an 'x' cell gives '.'.
        return (TallyState) this.replaceAt(ListUtils2.listOf(pos), text().charAt(pos) == ch ? '.' : ch);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.begin("TallyState(size=", size, ", digits=", digits, ", keep=");
        TextBuilders.appendFields(builder, keep, ", marks=", marks, ", moves=");
        return DataClassSupport.endWithInt(builder, moves, ")");
    }
}
