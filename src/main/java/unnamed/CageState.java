/*
 * Represents one cage-sum puzzle position: a digit grid plus a per-cell cage id list and a list of
 * cage sums, kept immutable so every edit returns a new CageState or the same instance when
 * nothing changed. withValue routes a move either to note toggling or to digit placement.
 * withCellSum also removes the placed digit from the notes of its cage-mates. Every copy goes
 * through withGrid, which keeps the cage lists and swaps only the grid. The static serializer
 * table and the field-mask constructor support kotlinx-style deserialization.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CageState implements PuzzleState {
    public static final SerializerCompanion5 Companion = new SerializerCompanion5();
    public final PuzzleState4 grid;
    /**
     * Cage id per cell position; two cells are cage-mates when their entries here are equal.
     */
    public final List cageOf;
    /**
     * Handed to SudokuUtils.isValidSolution together with the digits and cageOf.
     */
    public final List sums;
    /** The cage game's names for grid and cageOf. */
    public final PuzzleState4 board;
    public final List cageIds;
    public static final LazySerializer[] $childSerializers;
    /** $childSerializers under the name the serializer reads. */
    public static final LazySerializer[] childSerializers;

    static {
        BoardCompanion boardCompanion = PuzzleState4.Companion;
        // Both child serializers are built lazily with PUBLICATION mode, so concurrent first use
        // may build more than one but publishes a single value.
        LevelFactory3 serializerFn = new LevelFactory3((byte) 22);
        LazyMode publicationMode = LazyMode.PUBLICATION;
        LazySerializer cageOfSerializer = SharedUtils.createTransition(publicationMode, serializerFn);
        LevelFactory3 serializerFn2 = new LevelFactory3((byte) 23);
        LazySerializer sumsSerializer = SharedUtils.createTransition(publicationMode, serializerFn2);
        // Slot order follows the field order grid, cageOf, sums; the grid slot is null here.
        $childSerializers = new LazySerializer[]{null, cageOfSerializer, sumsSerializer};
        childSerializers = $childSerializers;
    }

    /**
     * board and cageIds are the same objects as grid and cageOf, not copies; sums is null-checked
     * via getClass and throws NullPointerException if null.
     */
    public CageState(PuzzleState4 grid, List<Integer> cageOf, List<Integer> sums) {
        sums.getClass();
        this.grid = grid;
        this.cageOf = cageOf;
        this.sums = sums;
        this.board = grid;
        this.cageIds = cageOf;
    }

    /**
     * Deserialization path: seen is a bit mask of fields read, and 7 (bits 0, 1 and 2) means all
     * three were present; any missing bit goes to throwMissingFields, and the throw null runs only
     * if that helper returns.
     */
    public CageState(int seen, PuzzleState4 grid, List cageOf, List sums) {
        if (7 == (seen & 7)) {
            this.grid = grid;
            this.cageOf = cageOf;
            this.sums = sums;
            this.board = grid;
            this.cageIds = cageOf;
        } else {
            SharedUtilsKt.throwMissingFields(seen, 7, CageStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int getIndex() {
        // The index comes from the grid, so copies made by withGrid report the new grid's index.
        return this.grid.index;
    }

    @Override
    public final boolean isReady() {
        int[][] unitCells = SudokuUtils.unitCells;
        // Readiness means the current digits satisfy the cage layout and sums as judged by
        // isValidSolution.
        return SudokuUtils.isValidSolution(this.grid.digits, this.cageOf, this.sums);
    }

    /**
     * switchMode true edits notes, false places a digit; in both branches an unchanged grid yields
     * this, so callers can detect a no-op by identity.
     */
    public final CageState withValue(int position, int value, boolean switchMode) {
        PuzzleState4 grid = this.grid;
        if (switchMode) {
            PuzzleState4 toggled = grid.toggleNote(position, value);
            // toggleNote returning the same instance is read as "no change", and no new state is
            // allocated.
            if (toggled == grid) {
                return this;
            }
            return withGrid(this, toggled);
        }
        // Entering the digit already in the cell clears it
        if (((Number) grid.digits.get(position)).intValue() == value) {
            value = 0;
        }
        // For example, a cell holding 5 given value 5 becomes 0 and is cleared through
        // withCellSum.
        return withCellSum(position, value);
    }

    /**
     * sum is the digit to place (0 clears the cell). Notes are int bit masks where bit d-1 stands
     * for digit d; notes must have an entry for every index of cageOf.
     */
    public final CageState withCellSum(int position, int sum) {
        PuzzleState4 grid = this.grid;
        PuzzleState4 withSum = grid.placeDigit(position, sum);
        List values = withSum.notes;
        // No change from placeDigit means the cage-mates' notes are left alone too.
        if (withSum == grid) {
            return this;
        }
        // Clearing a cell touches only that cell; no note bit is removed from other cells.
        if (sum == 0) {
            return withGrid(this, withSum);
        }
        // Drop the placed digit from the notes of the other cells in the same cage
        int shift = sum - 1;
        // Example: sum 3 gives shift 2 and mask ~0b100, which clears only bit 2 in each
        // cage-mate's notes.
        int inverseMask = ~(1 << shift);
        ArrayList tempValues = CollectionUtils.toMutableList(values);
        List currentCage = this.cageOf;
        int size = currentCage.size();
        int index = 0;
        while (index < size) {
            // The placed cell itself is skipped; every other index whose cage id equals the placed
            // cell's loses the bit.
            if (index != position && ((Number) currentCage.get(index)).intValue() == ((Number) currentCage.get(position)).intValue()) {
                tempValues.set(index, ((Number) tempValues.get(index)).intValue() & inverseMask);
            }
            index++;
        }
        // A copy of the grid with the new notes is made only when some mask actually changed.
        if (!tempValues.equals(values)) {
            withSum = PuzzleState4.copy(withSum, null, null, 0, tempValues, 31);
        }
        return withGrid(this, withSum);
    }

    public final CageState withCellRemoved(int position) {
        return withGrid(this, this.grid.clearCell(position));
    }

    public static CageState copyWithBoard(CageState $receiver, PuzzleState4 grid) {
        return withGrid($receiver, grid);
    }

    /**
     * Keeps the receiver's cageOf and sums lists by reference and pairs them with the given grid;
     * null lists throw NullPointerException at the getClass checks.
     */
    public static CageState withGrid(CageState $receiver, PuzzleState4 grid) {
        List cageOf = $receiver.cageOf;
        List sums = $receiver.sums;
        cageOf.getClass();
        sums.getClass();
        return new CageState(grid, cageOf, sums);
    }

    @Override
    public final int hashCode() {
        // Mixes grid, cageOf and sums, the same three fields equals compares, so equal states hash
        // alike; board and cageIds add nothing since they alias grid and cageOf.
        int result = CommonUtils.hashCombine(this.grid.hashCode() * 31, 31, this.cageOf);
        return this.sums.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CageState)) {
            return false;
        } else {
            final CageState other = (CageState) o;
            if (!ListUtils2.areEqual(this.grid, other.grid)) {
                return false;
            } else if (!ListUtils2.areEqual(this.cageOf, other.cageOf)) {
                return false;
            } else {
                return ListUtils2.areEqual(this.sums, other.sums);
            }
        }
    }

    @Override
    public final String toString() {
        return "CageState(grid=" + this.grid + ", cageOf=" + this.cageOf + ", sums=" + this.sums + ")";
    }
}
