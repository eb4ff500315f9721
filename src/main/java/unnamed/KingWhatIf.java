package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The Kings "what-if" steps as a sequence block (run by ConstraintWrapper kind 2): for each free
 * square, a king is tried there and the kings it forces (units left with one square) are placed in
 * turn; when some unit is left with no square, the tried square can be crossed out.
 */
public final class KingWhatIf implements Function2 {
    public final ConstraintGrid grid;

    /** completion is the compiled suspend-lambda's slot; each run starts afresh, so it is not kept. */
    public KingWhatIf(ConstraintGrid grid, Continuation completion) {
        this.grid = grid;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SequenceScope) scope).yieldAll(steps().iterator(), (Continuation) continuation);
    }

    /** One step per free square whose king leads to a unit with nowhere left, in board order. */
    public final ArrayList steps() {
        ArrayList steps = new ArrayList();
        int cellCount = this.grid.cellRegions.size();
        // A unit already left with no square is no consequence of any tried king: nothing to show.
        for (Object obj : this.grid.units) {
            AxisIndexLabel unit = (AxisIndexLabel) obj;
            if (!this.grid.touchesFixed(unit) && this.grid.freeCellsOf(unit).isEmpty()) {
                return steps;
            }
        }
        for (int cell = 0; cell < cellCount; cell++) {
            if (!this.grid.isFree(cell)) {
                continue;
            }
            ConstraintGrid tried = this.grid.withFixedCell(cell);
            ArrayList forced = new ArrayList();
            // Each round fixes one more square, so the chain ends within cellCount rounds.
            for (int round = 0; round < cellCount; round++) {
                AxisIndexLabel emptied = null;
                AxisIndexLabel single = null;
                ArrayList singleCells = null;
                for (Object obj : tried.units) {
                    AxisIndexLabel unit = (AxisIndexLabel) obj;
                    if (tried.touchesFixed(unit)) {
                        continue;
                    }
                    ArrayList open = tried.freeCellsOf(unit);
                    if (open.isEmpty()) {
                        emptied = unit;
                        break;
                    }
                    if (open.size() == 1 && single == null) {
                        single = unit;
                        singleCells = open;
                    }
                }
                if (emptied != null) {
                    steps.add(step(cell, forced, emptied));
                    break;
                }
                if (single == null) {
                    break;
                }
                int only = ((Number) singleCells.get(0)).intValue();
                forced.add(only);
                tried = tried.withFixedCell(only);
            }
        }
        return steps;
    }

    private static HintStep step(int cell, List forced, AxisIndexLabel emptied) {
        String name = emptied.description;
        // GUESS at the wording of the chain: KingsPuzzle's what-if step names its blockers too.
        String reason = forced.isEmpty() ? name + " would have nowhere left"
                : (forced.size() == 1 ? "the king it forces" : "the kings it forces") + " would leave " + name
                        + " with nowhere to go";
        LinkedHashSet outcome = new LinkedHashSet(forced);
        outcome.addAll(emptied.items);
        return new HintStep("what-if", null, Collections.singletonList(cell), null, Collections.singleton(cell), outcome,
                "What if a king went on the glowing square?", "If a king went here, " + reason + ". So it can be crossed out.",
                10, (byte) 0);
    }
}
