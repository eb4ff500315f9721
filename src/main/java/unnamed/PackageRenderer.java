package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A nonogram line hint (PackageFilters.forLine) shown as a hint, as NonogramPuzzle.getLayout shows its steps.
 * GUESS (values2-w13): no file holds it under this name.
 */
public final class PackageRenderer {
    private PackageRenderer() {
    }

    public static HintResult render(NonogramState board, HintStep step) {
        Set stepCells = new LinkedHashSet(step.fills);
        stepCells.addAll(step.crosses);
        if (step.cells != null) {
            stepCells.addAll(step.cells);
        }
        return new HintResult(step.kind, step.title, step.detail, step.focus, step.lines, stepCells, false,
                new StepLambda(step, (byte) 19), new StepLambda(step, board.cells, (byte) 18));
    }
}
