package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The Who's Who "only" steps as a sequence block (run by BlockSequence kind 2): every cell with one
 * candidate left, then every value that only one house of its group can still hold. The same two
 * checks ClueText.findNextMove makes for its singles tier, each match yielded instead of the first.
 */
public final class OnlySearch implements Function2 {
    public final SolverGrid solver;
    public final WordPuzzle grid;

    /** completion is the compiled suspend-lambda's slot; each run starts afresh, so it is not kept. */
    public OnlySearch(SolverGrid solver, WordPuzzle grid, Continuation completion) {
        this.solver = solver;
        this.grid = grid;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SequenceScope) scope).yieldAll(moves().iterator(), (Continuation) continuation);
    }

    public final ArrayList moves() {
        ArrayList moves = new ArrayList();
        WordPuzzle grid = this.grid;
        int width = this.solver.width;
        int height = this.solver.height;
        int[] fixed = (int[]) grid.data;
        int[] cells = (int[]) grid.grid;
        for (int house = 0; house < width; house++) {
            for (int group = 0; group < height; group++) {
                int cell = grid.index(house, group);
                // Unfixed cell with a single bit left; the value number is (group + 1) * width + item.
                if (fixed[cell] < 0 && Integer.bitCount(cells[cell]) == 1) {
                    int value = Integer.numberOfTrailingZeros(cells[cell]);
                    moves.add(new GridConfig2(1, 0, ListUtils2.singletonList(cell * width + value), null, house,
                            (group + 1) * width + value, 0, 0, null, null, 970));
                }
            }
        }
        for (int group = 0; group < height; group++) {
            for (int value = 0; value < width; value++) {
                int holder = -1;
                int holders = 0;
                for (int house = 0; house < width; house++) {
                    if ((cells[grid.index(house, group)] >> value & 1) == 1) {
                        holder = house;
                        holders++;
                    }
                }
                // Value that only one house in the group can still hold, not yet fixed there.
                if (holders == 1 && fixed[grid.index(holder, group)] != value) {
                    moves.add(new GridConfig2(1, 0, ListUtils2.singletonList(grid.index(holder, group) * width + value), null,
                            0, (group + 1) * width + value, 0, 0, null, null, 986));
                }
            }
        }
        return moves;
    }
}
