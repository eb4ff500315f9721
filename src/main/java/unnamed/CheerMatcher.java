/*
 * Tests a puzzle state against a target mines board, with the rule chosen by matchType. Types 0
 * and 2 and any unlisted value return a Boolean, while type 1 returns a Progress of REJECT,
 * PROGRESS or DONE. A state that is not a MinesBoard fails: it gives false for the Boolean types
 * and REJECT for type 1.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CheerMatcher implements ActionFunction {
    public final byte matchType;
    public final MinesBoard target;

    public CheerMatcher(MinesBoard target, byte matchType) {
        this.matchType = matchType;
        this.target = target;
    }

    @Override
    public final Object evaluate(Object obj) {
        byte matchType = this.matchType;
        // Each failing branch clears matches, so a case that breaks without clearing it returns
        // true.
        boolean matches = true;
        MinesBoard target = this.target;
        PuzzleState puzzleState = (PuzzleState) obj;
        switch (matchType) {
            case 0: {
                // getClass() dereferences the state, so a null input throws NullPointerException
                // before any comparison.
                puzzleState.getClass();
                if (puzzleState instanceof MinesBoard) {
                    MinesBoard current = (MinesBoard) puzzleState;
                    // Type 0 needs the target's grid with no mine shown (not lost); the target's shown mines
                    // are not compared.
                    if (ListUtils2.areEqual(current.cells, target.cells) && current.shownMines.isEmpty()) {
                        break;
                    }
                }
                matches = false;
                break;
            }
            case 1: {
                // The squares in MinesGame.diagonalSquaresA may differ from the target grid. They
                // must not hold 'f', and all of them must be revealed for DONE.
                List diagonals = MinesGame.diagonalSquaresA;
                puzzleState.getClass();
                MinesBoard current = puzzleState instanceof MinesBoard ? (MinesBoard) puzzleState : null;
                if (current != null) {
                    String grid = current.cells;
                    // The shown mines must equal the target's, otherwise the result is REJECT.
                    if (ListUtils2.areEqual(current.shownMines, target.shownMines)) {
                        // charAt is called with every index this range yields on both grid and
                        // target.cells, so a string shorter than the range reaches throws.
                        Iterable range = Ranges.range(0, 25);
                        // Every cell must match the target unless it is one of the diagonal squares
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            IntRangeIterator iterator = (IntRangeIterator) range.iterator();
                            while (iterator.hasNext) {
                                int index = iterator.nextInt();
                                if (grid.charAt(index) != target.cells.charAt(index) && !diagonals.contains(index)) {
                                    return Progress.REJECT;
                                }
                            }
                        }
                        // A diagonal square holding 'f' rejects at once, even when every other
                        // cell matches.
                        if (diagonals == null || !diagonals.isEmpty()) {
                            for (Object square : diagonals) {
                                if (grid.charAt(((Number) square).intValue()) == 'f') {
                                    return Progress.REJECT;
                                }
                            }
                        }
                        // Once the rest matches, the first unrevealed diagonal square yields
                        // PROGRESS, and DONE needs every one revealed. For example, with squares
                        // {0, 6} where only 0 is revealed, the result is PROGRESS. An empty list
                        // gives DONE directly.
                        if (diagonals == null || !diagonals.isEmpty()) {
                            for (Object square : diagonals) {
                                if (!current.isRevealed(((Number) square).intValue())) {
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
                if (puzzleState instanceof MinesBoard) {
                    MinesBoard current = (MinesBoard) puzzleState;
                    // Type 2 and every unlisted value use this same full comparison of grid and
                    // shown mines.
                    if (ListUtils2.areEqual(current.cells, target.cells) && ListUtils2.areEqual(current.shownMines, target.shownMines)) {
                        break;
                    }
                }
                matches = false;
                break;
            }
            default: {
                puzzleState.getClass();
                if (puzzleState instanceof MinesBoard) {
                    MinesBoard current = (MinesBoard) puzzleState;
                    if (ListUtils2.areEqual(current.cells, target.cells) && ListUtils2.areEqual(current.shownMines, target.shownMines)) {
                        break;
                    }
                }
                matches = false;
                break;
            }
        }
        // The Boolean is boxed on return, unlike the Progress values of type 1.
        return matches;
    }
}
