package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A regions tutorial check over the digits entered so far (square -> digit). Kind 6: those digits stand and the
 * square to try (8) holds the 1 it touches.
 */
public final class MapLink implements StepRule {
    public static final int WRONG_DIGIT = 1;

    public final Map entries;
    public final byte kind;

    public MapLink(Map entries, byte kind) {
        entries.getClass();
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PuzzleSubstate24)) {
            return false;
        }
        List cells = ((PuzzleSubstate24) state).cells;
        for (Object item : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (GridStep.valueAt(cells, ((Number) entry.getKey()).intValue()) != ((Number) entry.getValue()).intValue()) {
                return false;
            }
        }
        return GridStep.valueAt(cells, BoardLink.TRY_CELL) == WRONG_DIGIT;
    }
}
