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

    public static HintResult render(NonogramState board, PackageFilter step) {
        Set stepCells = new LinkedHashSet(step.includes);
        stepCells.addAll(step.excludes);
        if (step.extras != null) {
            stepCells.addAll(step.extras);
        }
        return new HintResult(step.name, step.versionName, step.description, step.permissions, step.optionalPermissions, stepCells, false,
                new Mapper2(step, (byte) 22), new SwitchPredicate(step, board.cells, (byte) 19));
    }
}
