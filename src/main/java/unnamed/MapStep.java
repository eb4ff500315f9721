package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A less-than tutorial check over the digits entered so far (square -> digit). Kind 5: those
 * digits stand and the square to try (14) holds the 1 its column already has.
 */
public final class MapStep implements StepRule {
    public static final int WRONG_DIGIT = 1;

    public final Map entries;
    public final byte kind;

    public MapStep(Map entries, byte kind) {
        entries.getClass();
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PuzzleSubstate09)) {
            return false;
        }
        List cells = ((PuzzleSubstate09) state).cells;
        for (Object item : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (GridStep.valueAt(cells, ((Number) entry.getKey()).intValue()) != ((Number) entry.getValue()).intValue()) {
                return false;
            }
        }
        return GridStep.valueAt(cells, GridStep.TRY_CELL) == WRONG_DIGIT;
    }
}
