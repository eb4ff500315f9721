package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The sequence block (iterator { }) of the placements a cage-sudoku candidate grid forces now, as HintFinder reads
 * them: Triple(cell, digit, null) for an empty square with one candidate left (by square order), then
 * Triple(cell, digit, unit) for a digit only one empty square of a house can take (by house, then digit). The
 * same (cell, digit) can come twice; HintFinder drops repeats.
 */
public final class LazySearch implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final CageCandidates grid;
    public final Continuation completion;

    public LazySearch(CageCandidates grid, Continuation completion) {
        this.grid = grid;
        this.completion = completion;
    }

    /** The forced placements, in the order yielded. */
    public final ArrayList forced() {
        int[] candidates = (int[]) this.grid.candidates;
        int[] entries = this.grid.entries;
        ArrayList found = new ArrayList();
        for (int cell = 0; cell < 81; cell++) {
            if (entries[cell] == 0 && Integer.bitCount(candidates[cell]) == 1) {
                found.add(new Triple(cell, Integer.numberOfTrailingZeros(candidates[cell]), null));
            }
        }
        int[][] units = SudokuUtils.unitCells;
        for (int unit = 0; unit < units.length; unit++) {
            for (int digit = 1; digit <= 9; digit++) {
                int only = -1;
                int count = 0;
                boolean placed = false;
                for (int cell : units[unit]) {
                    if (entries[cell] == digit) {
                        placed = true;
                        break;
                    }
                    if (entries[cell] == 0 && (candidates[cell] & 1 << digit) != 0) {
                        only = cell;
                        count++;
                    }
                }
                if (!placed && count == 1) {
                    found.add(new Triple(only, digit, unit));
                }
            }
        }
        return found;
    }

    /** Yields every forced placement; yieldAll is the block's last step, so its result is the block's. */
    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ((SequenceScope) scope).yieldAll(forced().iterator(), continuation);
    }
}
