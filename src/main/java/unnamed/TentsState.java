/*
 * A Tents puzzle state on a size×size grid stored row-major, so cell = row*size + column. The tree
 * flags, row and column tent counts and solution carry over unchanged. The marks list (0 empty, 1
 * tent, 2 grass) and the move count change: each edit method copies the marks, goes through
 * copyWithMarks and adds one move. An edit that changes nothing returns the same object. isSolved
 * checks the counts and placement rules, conflictingCells lists tents that break them, and the
 * seen-mask constructor fills defaults for fields absent when deserialising.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TentsState implements PuzzleState {
    public static final TentsStateCompanion Companion = new TentsStateCompanion();
    // One lazy entry per field, by field position; the int fields have none.
    public static final LazyValue[] childSerializers;
    /**
     * Side length of the square grid; lists indexed by cell are read at row*size + column, so they
     * need size*size entries.
     */
    public final int size;
    public final List trees;
    public final List rowCounts;
    public final List colCounts;
    public final List solution;
    public final List marks;
    /**
     * Count of edits applied. equals and hashCode include it, so two boards with the same marks
     * but different counts differ.
     */
    public final int moves;
    /** The names the callers read: cells, values and counts are marks; flags and fixed are trees; the clues are the counts. */
    public final List cells;
    public final List values;
    public final List counts;
    public final List flags;
    public final List fixed;
    public final List rowClues;
    public final List columnClues;
    public final List columnCounts;

    static {
        // Indexes 1–5 line up with trees, rowCounts, colCounts, solution and marks, each built
        // from a TaggedLambda tagged 21 to 25.
        TaggedLambda initializer = new TaggedLambda((byte) 21);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, Lazies.lazy(mode, initializer), Lazies.lazy(mode, new TaggedLambda((byte) 22)),
                Lazies.lazy(mode, new TaggedLambda((byte) 23)), Lazies.lazy(mode, new TaggedLambda((byte) 24)),
                Lazies.lazy(mode, new TaggedLambda((byte) 25)), null};
    }

    // seen holds one bit per field that was present; the first five are required.
    public TentsState(int seen, int size, List trees, List rowCounts, List colCounts, List solution, List marks, int moves) {
        // Bits 0–4 (mask 31) stand for size, trees, rowCounts, colCounts and solution, and the
        // missing fields are reported if any is clear. With seen = 0x1f, marks gets its default
        // and moves becomes 0; seen = 0x7f takes every argument.
        if (31 != (seen & 0x1f)) {
            SharedHelpers.throwMissingFields(seen, 31, PuzzleSubstate32Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.trees = trees;
        this.rowCounts = rowCounts;
        this.colCounts = colCounts;
        this.solution = solution;
        if ((seen & 0x20) == 0) {
            // Default marks when bit 0x20 is clear: a new list with capacity size*size, built the
            // same way as initialMarks.
            int count = size * size;
            ArrayList defaultMarks = new ArrayList<>(count);
            for (int index = 0; index < count; index = KotlinHelpers.addAndAdvance(0, defaultMarks, index, 1)) {}
            this.marks = defaultMarks;
        } else {
            this.marks = marks;
        }
        this.cells = this.marks;
        this.values = this.marks;
        this.counts = this.marks;
        this.flags = trees;
        this.fixed = trees;
        this.rowClues = rowCounts;
        this.columnClues = colCounts;
        this.columnCounts = colCounts;
        // Bit 0x40 marks moves as present; without it the state starts at 0 moves.
        if ((seen & 0x40) == 0) {
            this.moves = 0;
            return;
        }
        this.moves = moves;
    }

    /**
     * Takes the lists as given without copying, so later changes to a passed list show in this
     * state.
     */
    public TentsState(int size, List trees, List rowCounts, List colCounts, List solution, List marks, int moves) {
        this.size = size;
        this.trees = trees;
        this.rowCounts = rowCounts;
        this.colCounts = colCounts;
        this.solution = solution;
        this.marks = marks;
        this.moves = moves;
        this.cells = this.marks;
        this.values = this.marks;
        this.counts = this.marks;
        this.flags = trees;
        this.fixed = trees;
        this.rowClues = rowCounts;
        this.columnClues = colCounts;
        this.columnCounts = colCounts;
    }

    // Bit 0x20 of defaults selects an empty marks grid instead of the given one.
    public TentsState(int size, List trees, List rowCounts, List colCounts, List solution, ArrayList marks, int defaults) {
        // This constructor always sets moves to 0 and reads only bit 0x20 of defaults; e.g.
        // defaults 0x20 discards marks in favour of initialMarks(size).
        this(size, trees, rowCounts, colCounts, solution, (List) ((defaults & 0x20) != 0 ? initialMarks(size) : marks), 0);
    }

    private static ArrayList initialMarks(int size) {
        int count = size * size;
        ArrayList list = new ArrayList<>(count);
        for (int index = 0; index < count; index = KotlinHelpers.addAndAdvance(0, list, index, 1)) {}
        return list;
    }

    /**
     * Only marks and moves are new; size, trees, counts and solution are shared by reference with
     * state.
     */
    public static TentsState copyWithMarks(TentsState state, ArrayList marks, int moves) {
        int size = state.size;
        List trees = state.trees;
        List rowCounts = state.rowCounts;
        List colCounts = state.colCounts;
        List solution = state.solution;
        return new TentsState(size, trees, rowCounts, colCounts, solution, (List) marks, moves);
    }

    @Override
    public final boolean isSolved() {
        Iterable marks = this.marks;
        // A tent is a mark of 1; empty and grass both map to false here.
        ArrayList tents = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(marks, 10));
        Iterator iterator = marks.iterator();
        while (iterator.hasNext()) {
            tents.add(Boolean.valueOf(((Number) iterator.next()).intValue() == 1));
        }
        List trees = this.trees;
        List rowCounts = this.rowCounts;
        List colCounts = this.colCounts;
        // No tent may stand on a tree.
        IndexRange indices = ListHelpers.indices(tents);
        // Each index of tents is also read from trees, so trees needs at least as many entries as
        // marks.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator indexIterator = indices.iterator();
            while (true) {
                IndexRangeIterator it = (IndexRangeIterator) indexIterator;
                if (!it.hasMore) {
                    break;
                }
                int index = it.nextInt();
                if ((Boolean) tents.get(index) && (Boolean) trees.get(index)) {
                    return false;
                }
            }
        }
        int size = this.size;
        for (int line = 0; line < size; line++) {
            IndexRange columns = RangeHelpers.until(0, size);
            int rowTents = 0;
            if (!(columns instanceof Collection) || !((Collection) columns).isEmpty()) {
                Iterator columnIterator = columns.iterator();
                while (true) {
                    IndexRangeIterator it = (IndexRangeIterator) columnIterator;
                    if (!it.hasMore) {
                        break;
                    }
                    if ((Boolean) tents.get(line * size + it.nextInt()) && ++rowTents < 0) {
                        ListHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The row check returns before the column is counted, so the first failing line ends
            // the whole test.
            if (rowTents != ((Number) rowCounts.get(line)).intValue()) {
                return false;
            }
            IndexRange rows = RangeHelpers.until(0, size);
            int colTents = 0;
            if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                Iterator rowIterator = rows.iterator();
                while (true) {
                    IndexRangeIterator it = (IndexRangeIterator) rowIterator;
                    if (!it.hasMore) {
                        break;
                    }
                    if ((Boolean) tents.get(it.nextInt() * size + line) && ++colTents < 0) {
                        ListHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (colTents != ((Number) colCounts.get(line)).intValue()) {
                return false;
            }
        }
        // Once every count matches, the tents must also give an empty getAdjacentSelected result
        // and pass GridSolver.isValidSolution together with the trees.
        return GridSolver.getAdjacentSelected(size, tents).isEmpty() && GridSolver.isValidSolution(size, trees, tents);
    }

    @Override
    public final int getMoves() {
        return moves;
    }

    /**
     * Counts tents (marks equal to 1) down one column: with size 4, column 3 reads indices 3, 7,
     * 11 and 15. Grass is not counted, and size 0 gives 0.
     */
    public final int countMarksInColumn(int column) {
        int count = 0;
        int size = this.size;
        Iterable rows = RangeHelpers.until(0, size);
        if (rows instanceof Collection && ((Collection) rows).isEmpty()) {
            return 0;
        }
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            int index = ((IndexRangeIterator) iterator).nextInt() * size + column;
            if (((Number) marks.get(index)).intValue() == 1 && ++count < 0) {
                ListHelpers.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    // Marks empty non-tree cells next to a tent with 2.
    public final ArrayList getHintMarks() {
        List marks = this.marks;
        // Works on a copy, so marks itself is unchanged and existing tents and grass keep their
        // values.
        ArrayList hints = MutableListHelpers.toMutableList(marks);
        int count = marks.size();
        for (int i = 0; i < count; i++) {
            if (((Number) marks.get(i)).intValue() == 1) {
                ListIterator iterator = GridSolver.neighborsOf(this.size, i).listIterator(0);
                while (iterator.hasNext()) {
                    int neighbor = ((Number) iterator.next()).intValue();
                    // Only empty, non-tree neighbours turn to grass; a cell beside two tents is
                    // simply set twice.
                    if (((Number) marks.get(neighbor)).intValue() == 0 && !(Boolean) trees.get(neighbor)) {
                        hints.set(neighbor, 2);
                    }
                }
            }
        }
        return hints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TentsState)) {
            return false;
        }
        TentsState tentsState = (TentsState) obj;
        // Compares the seven stored fields; the alias fields point at the same lists and need no
        // separate check.
        if (size != tentsState.size) {
            return false;
        }
        if (!Checks.areEqual(trees, tentsState.trees)) {
            return false;
        }
        if (!Checks.areEqual(rowCounts, tentsState.rowCounts)) {
            return false;
        }
        if (!Checks.areEqual(colCounts, tentsState.colCounts)) {
            return false;
        }
        if (!Checks.areEqual(solution, tentsState.solution)) {
            return false;
        }
        if (!Checks.areEqual(marks, tentsState.marks)) {
            return false;
        }
        return moves == tentsState.moves;
    }

    /**
     * Counts tents along one row, e.g. row 1 of size 4 reads indices 4 to 7; grass is not counted.
     */
    public final int countMarksInRow(int row) {
        int count = 0;
        int size = this.size;
        Iterable columns = RangeHelpers.until(0, size);
        if (columns instanceof Collection && ((Collection) columns).isEmpty()) {
            return 0;
        }
        Iterator iterator = columns.iterator();
        while (iterator.hasNext()) {
            int index = row * size + ((IndexRangeIterator) iterator).nextInt();
            if (((Number) marks.get(index)).intValue() == 1 && ++count < 0) {
                ListHelpers.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    // Cells holding a tree cannot be marked; an unchanged mark keeps this state.
    public final TentsState withMark(int index, int mark) {
        TentsState result = this;
        if (!(Boolean) trees.get(index)) {
            List marks = this.marks;
            if (((Number) marks.get(index)).intValue() != mark) {
                ArrayList updated = new ArrayList<>(marks);
                updated.set(index, mark);
                result = copyWithMarks(this, updated, moves + 1);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, folding each in with factor 31 and
        // adding moves last.
        int hash = HashHelpers.combine(HashHelpers.combine(HashHelpers.combine(HashHelpers.combine(
                HashHelpers.combine(Integer.hashCode(this.size) * 31, 31, trees), 31, rowCounts), 31, colCounts), 31, solution), 31, marks);
        return Integer.hashCode(moves) + hash;
    }

    /** A copy of the marks (0 empty, 1 tent, 2 grass). */
    public final ArrayList cellValues() {
        return new ArrayList(marks);
    }

    /** The state with new marks, counted as one move. */
    public final TentsState withCells(ArrayList next) {
        return copyWithMarks(this, next, moves + 1);
    }

    /** The state with one cell set (0 empty, 1 tent, 2 grass), counted as a move; the same state when unchanged. */
    public final TentsState withValue(int cell, int value) {
        // Unlike withMark and toggleTent, this does not check trees, so a caller can change a tree
        // cell's mark.
        if (((Number) marks.get(cell)).intValue() == value) {
            return this;
        }
        ArrayList next = new ArrayList(marks);
        next.set(cell, value);
        return withCells(next);
    }

    /** A tap: a tent comes off, anything else becomes a tent; trees stay. */
    public final TentsState toggleTent(int cell) {
        if ((Boolean) trees.get(cell)) {
            return this;
        }
        // E.g. a cell showing grass (2) becomes a tent, and a tent goes back to empty (0), not to
        // grass.
        return withValue(cell, ((Number) marks.get(cell)).intValue() == 1 ? 0 : 1);
    }

    /** A drag: the empty squares of cells (not trees) become grass, as one move; the same state when none does. */
    public final TentsState withGrass(java.util.Set cells) {
        ArrayList next = new ArrayList(marks);
        boolean changed = false;
        for (Object item : cells) {
            int cell = ((Number) item).intValue();
            // Indices outside the grid are skipped silently, and tents and grass already placed
            // are left alone; a drag over three empty cells still counts as one move.
            if (cell >= 0 && cell < next.size() && !(Boolean) trees.get(cell) && ((Number) next.get(cell)).intValue() == 0) {
                next.set(cell, 2);
                changed = true;
            }
        }
        return changed ? withCells(next) : this;
    }

    public final int tentsInRow(int row) {
        return countMarksInRow(row);
    }

    public final int tentsInColumn(int column) {
        return countMarksInColumn(column);
    }

    /** The marks as shown: an empty square touching a tent shows as grass (2). */
    public final ArrayList cellsWithAutoGrass() {
        return getHintMarks();
    }

    /** Tents that break a rule: no tree beside them, touching another tent, or in an overfull row or column. */
    public final java.util.LinkedHashSet conflictingCells() {
        java.util.LinkedHashSet conflicts = new java.util.LinkedHashSet();
        // Only tents are checked; each is tested against its neighbours and its line totals.
        for (int cell = 0; cell < marks.size(); cell++) {
            if (((Number) marks.get(cell)).intValue() != 1) {
                continue;
            }
            int row = cell / size;
            int column = cell % size;
            boolean besideTree = false;
            boolean touchesTent = false;
            for (Object item : GridSolver.neighborsOf(size, cell)) {
                int other = ((Number) item).intValue();
                // Only a neighbour sharing the tent's row or column counts as its tree, so a
                // diagonal neighbour from neighborsOf, if any, does not.
                besideTree |= (other / size == row || other % size == column) && (Boolean) trees.get(other);
                touchesTent |= ((Number) marks.get(other)).intValue() == 1;
            }
            // Line totals are recounted for each tent: with a row clue of 1 and two tents in that
            // row, both tents are added. The LinkedHashSet keeps cells in ascending index order.
            if (!besideTree || touchesTent || countMarksInRow(row) > ((Number) rowCounts.get(row)).intValue()
                    || countMarksInColumn(column) > ((Number) colCounts.get(column)).intValue()) {
                conflicts.add(cell);
            }
        }
        return conflicts;
    }

    @Override
    public final String toString() {
        // Lists the seven stored fields, not the alias fields.
        return "TentsState(size=" + size + ", trees=" + trees + ", rowCounts=" + rowCounts + ", colCounts=" + colCounts
                + ", solution=" + solution + ", marks=" + marks + ", moves=" + moves + ")";
    }
}
