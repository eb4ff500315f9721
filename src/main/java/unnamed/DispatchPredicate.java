/*
 * Tests a PuzzleState against a reference board built from the stored bindings, and caseIndex
 * chooses the puzzle type and the comparison. Each case first requires the state to be a
 * particular board class, then compares its cells list with the cells of a newly built board. The
 * result is returned as a boxed Boolean.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DispatchPredicate implements ChangeListener {
    public final byte caseIndex;
    public final Map bindings;

    public DispatchPredicate(Map bindings, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.bindings = bindings;
    }

    @Override
    public final Object test(Object input) {
        byte caseIndex = this.caseIndex;
        boolean matches = false;
        Map bindings = this.bindings;
        PuzzleState state = (PuzzleState) input;
        // Calling getClass on the state in each branch throws NullPointerException for a null
        // input before any type check. Any caseIndex outside 0 to 3 goes to the default branch.
        switch (caseIndex) {
            case 0: {
                state.getClass();
                if (state instanceof PuzzleSubstate09) {
                    List cells = ((PuzzleSubstate09) state).cells;
                    InequalityPuzzle factory = InequalityPuzzle.INSTANCE;
                    // Only the less-than board can match; every other state type gives false without
                    // building a reference.
                    if (ObjectsUtil.equal(cells, InequalityPuzzle.createGrid(bindings, 2).cells)) {
                        matches = true;
                    }
                }

                return matches;
            }
            case 1: {
                state.getClass();
                if (state instanceof PuzzleSubstate24) {
                    List cells = ((PuzzleSubstate24) state).cells;
                    RegionsPuzzle factory = RegionsPuzzle.INSTANCE;
                    // The reference regions board is rebuilt on every call, and nothing is cached
                    // between tests.
                    if (ObjectsUtil.equal(cells, RegionsPuzzle.createBoardWithDefaults(bindings, 2).cells)) {
                        matches = true;
                    }
                }

                return matches;
            }
            // Cases 2 and 3 run the same Sudoku cells comparison.
            case 2: {
                state.getClass();
                if (state instanceof SudokuBoard) {
                    List cells = ((SudokuBoard) state).cells;
                    SudokuPuzzle puzzle = SudokuPuzzle.INSTANCE;
                    if (ObjectsUtil.equal(cells, SudokuPuzzle.withOptions(bindings, null, null, 6).cells)) {
                        matches = true;
                    }
                }

                return matches;
            }
            case 3: {
                state.getClass();
                if (state instanceof SudokuBoard) {
                    List cells = ((SudokuBoard) state).cells;
                    SudokuPuzzle puzzle = SudokuPuzzle.INSTANCE;
                    if (ObjectsUtil.equal(cells, SudokuPuzzle.withOptions(bindings, null, null, 6).cells)) {
                        matches = true;
                    }
                }

                return matches;
            }
            default: {
                state.getClass();
                if (state instanceof SudokuBoard) {
                    SudokuBoard sudoku = (SudokuBoard) state;
                    List cells = sudoku.cells;
                    SudokuPuzzle puzzle = SudokuPuzzle.INSTANCE;
                    // The default case is stricter. Matching cells are not enough: the hints must
                    // also equal those of a second board built with a one-entry options map, and
                    // that second board is built only after the cells match.
                    if (ObjectsUtil.equal(cells, SudokuPuzzle.withOptions(bindings, null, null, 6).cells)) {
                        List hints = sudoku.hints;
                        Map options = Collections.singletonMap(38, 5);
                        options.getClass();
                        if (ObjectsUtil.equal(hints, SudokuPuzzle.withOptions(bindings, null, options, 2).hints)) {
                            matches = true;
                        }
                    }
                }

                return matches;
            }
        }
    }
}
