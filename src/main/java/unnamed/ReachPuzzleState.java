package unnamed;

import java.util.List;

/**
 * A Reach board (the rectangles puzzle under the hint kind's naming): size columns by count rows, cells the
 * number in each square (null where none) and marks the rectangles (Block) placed so far. GUESS: only
 * PropertyMerger's Reach hint list reads it.
 */
public final class ReachPuzzleState implements ItemState {
    public final int size;
    public final int count;
    public final List cells;
    public final List marks;

    public ReachPuzzleState(int size, int count, List cells, List marks) {
        this.size = size;
        this.count = count;
        this.cells = cells;
        this.marks = marks;
    }

    @Override
    public int getMoves() {
        return marks.size();
    }

    /** Solved when the placed rectangles cover the board and leave no contradiction. */
    @Override
    public boolean isSolved() {
        int covered = 0;
        for (Object block : marks) {
            covered += ((Block) block).cellCount();
        }
        return covered == size * count && ReachSolver.findMistake(new ReachGrid(size, count, cells, marks)) == null;
    }
}
