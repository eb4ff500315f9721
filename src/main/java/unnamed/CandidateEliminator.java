/*
 * Runs constraint propagation over a grid of candidate bitmasks, or, in its other mode, looks up a
 * hint. Mode 0 edits the int array in place: each cell left with one candidate removes that bit
 * from every peer listed in units.conflicts. Passes repeat until one makes no change, which
 * returns TRUE, or until a cell runs out of candidates, which returns FALSE. Any other mode passes
 * the list and the same units to SudokuHints.findHint.
 */
package unnamed;

import java.util.List;

public final class CandidateEliminator implements qn0 {
    public final byte mode;
    public final RegionGrid units;

    public CandidateEliminator(RegionGrid regionGrid, byte mode) {
        this.mode = mode;
        this.units = regionGrid;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0:
                int[] grid = (int[]) obj;
                // Remove each solved cell's value from its peers until nothing changes.
                while (true) {
                    boolean changed = false;
                    int cell = 0;
                    for (int candidates : grid) {
                        if (candidates == 0) {
                            return Boolean.FALSE;
                        }
                        if (Integer.bitCount(candidates) <= 1) {
                            for (int peer : (int[]) this.units.conflicts.get(cell)) {
                                if ((grid[cell] & grid[peer]) != 0) {
                                    // Example: a solved cell 0b0100 and a peer 0b0110 leave the
                                    // peer at 0b0010; a peer that reaches zero is a contradiction.
                                    grid[peer] = grid[peer] & (~grid[cell]);
                                    if (grid[peer] == 0) {
                                        return Boolean.FALSE;
                                    }
                                    changed = true;
                                }
                            }
                        }
                        cell++;
                    }
                    if (!changed) {
                        return Boolean.TRUE;
                    }
                }
            default:
                List list = (List) obj;
                SudokuHints sudokuHints = SudokuHints.INSTANCE;
                return SudokuHints.findHint(this.units, list);
        }
    }
}
