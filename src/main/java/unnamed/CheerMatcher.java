package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * matchType 0, 2 and any other value return a Boolean, while 1 returns a Progress, so callers must
 * handle both.
 */
public final class CheerMatcher implements ActionFunction {
    public final byte matchType;
    public final PuzzleSubstate17 target;

    public CheerMatcher(PuzzleSubstate17 target, byte matchType) {
        this.matchType = matchType;
        this.target = target;
    }

    @Override
    public final Object evaluate(Object obj) {
        byte matchType = this.matchType;
        boolean matches = true;
        PuzzleSubstate17 target = this.target;
        PuzzleState puzzleState = (PuzzleState) obj;
        switch (matchType) {
            case 0: {
                // getClass throws on a null state in every branch.
                puzzleState.getClass();
                if (puzzleState instanceof PuzzleSubstate17) {
                    PuzzleSubstate17 current = (PuzzleSubstate17) puzzleState;
                    // Type 0 needs the target's grid with an empty move list; the target's moves
                    // are not compared.
                    if (ListUtils2.areEqual(current.grid, target.grid) && current.moves.isEmpty()) {
                        break;
                    }
                }
                matches = false;
                break;
            }
            case 1: {
                List diagonals = MinesGame.diagonalSquaresA;
                puzzleState.getClass();
                PuzzleSubstate17 current = puzzleState instanceof PuzzleSubstate17 ? (PuzzleSubstate17) puzzleState : null;
                if (current != null) {
                    String grid = current.grid;
                    // Moves must equal the target's exactly, otherwise the result is REJECT.
                    if (ListUtils2.areEqual(current.moves, target.moves)) {
                        PuzzleUtils range = Ranges.range(0, 25);
                        // Every cell must match the target unless it is one of the diagonal squares
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            IntRangeIterator iterator = (IntRangeIterator) range.iterator();
                            while (iterator.hasNext) {
                                int index = iterator.nextInt();
                                // The grid must be long enough for every index in the range, or
                                // charAt throws.
                                if (grid.charAt(index) != target.grid.charAt(index) && !diagonals.contains(index)) {
                                    return Progress.REJECT;
                                }
                            }
                        }
                        if (diagonals == null || !diagonals.isEmpty()) {
                            for (Object square : diagonals) {
                                // Any diagonal square holding 'f' rejects, even when every other
                                // cell matches.
                                if (grid.charAt(((Number) square).intValue()) == 'f') {
                                    return Progress.REJECT;
                                }
                            }
                        }
                        // The first unfinished diagonal square gives PROGRESS; all done, or none
                        // listed, gives DONE.
                        if (diagonals == null || !diagonals.isEmpty()) {
                            for (Object square : diagonals) {
                                if (!current.isCellDone(((Number) square).intValue())) {
                                    return Progress.PROGRESS;
                                }
                            }
                            return Progress.DONE;
                        }
                        return Progress.DONE;
                    }
                }
                return Progress.REJECT;
            }
            case 2: {
                puzzleState.getClass();
                if (puzzleState instanceof PuzzleSubstate17) {
                    PuzzleSubstate17 current = (PuzzleSubstate17) puzzleState;
                    // Type 2 and every unlisted value use this same full comparison of grid and
                    // moves.
                    if (ListUtils2.areEqual(current.grid, target.grid) && ListUtils2.areEqual(current.moves, target.moves)) {
                        break;
                    }
                }
                matches = false;
                break;
            }
            default: {
                puzzleState.getClass();
                if (puzzleState instanceof PuzzleSubstate17) {
                    PuzzleSubstate17 current = (PuzzleSubstate17) puzzleState;
                    if (ListUtils2.areEqual(current.grid, target.grid) && ListUtils2.areEqual(current.moves, target.moves)) {
                        break;
                    }
                }
                matches = false;
                break;
            }
        }
        return matches;
    }
}
