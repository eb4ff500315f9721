package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A nonogram hint's move and check (NonogramPuzzle.getLayout), by kind: the step's extras are
 * cleared ('.', a mistake's mark taken back), its includes filled ('#') and its excludes crossed ('x').
 * 19 the move (Explanation.nextState): that board through NonogramPuzzle.withCells; 18 the check:
 * whether a board shows all of it. marks are the board's cells when the hint was made (not needed
 * to check).
 */
public final class StepLambda implements qn0 {
    public final byte kind;
    public final PackageFilter step;
    public final String marks;

    public StepLambda(PackageFilter step, byte kind) {
        this(step, null, kind);
    }

    public StepLambda(PackageFilter step, String marks, byte kind) {
        this.kind = kind;
        this.step = step;
        this.marks = marks;
    }

    private LinkedHashMap changes() {
        LinkedHashMap changes = new LinkedHashMap();
        put(changes, this.step.extras, '.');
        put(changes, this.step.includes, '#');
        put(changes, this.step.excludes, 'x');
        return changes;
    }

    private static void put(LinkedHashMap changes, List cells, char mark) {
        for (Object cell : cells) {
            changes.put(cell, mark);
        }
    }

    @Override
    public Object i(Object arg) {
        NonogramState state = (NonogramState) arg;
        switch (this.kind) {
            case 18: {
                String cells = state.cells;
                for (Object entry : changes().entrySet()) {
                    java.util.Map.Entry change = (java.util.Map.Entry) entry;
                    int index = ((Number) change.getKey()).intValue();
                    if (index < 0 || index >= cells.length() || cells.charAt(index) != (Character) change.getValue()) {
                        return false;
                    }
                }
                return true;
            }
            case 19:
                return NonogramPuzzle.withCells(state, changes());
            default:
                throw new IllegalStateException("StepLambda: no function of kind " + this.kind);
        }
    }
}
