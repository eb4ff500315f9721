package unnamed;

import java.util.Set;

/**
 * Explanation under the name the later games give it (same fields and constructors).
 */
public class HintResult extends Explanation {
    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, boolean isFallback, Object nextState, Object check) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, isFallback, nextState, check);
    }

    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, nextState, check);
    }

    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check, int mask) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, nextState, check, mask);
    }

    public HintResult(SchemaInfo hint, boolean isMistake, boolean isFallback, Set cells, Object nextState, Object check) {
        super(hint, isMistake, isFallback, cells, nextState, check);
    }

    public HintResult(SchemaInfo hint, boolean isMistake, boolean isFallback, Object nextState, Object check, int mask) {
        super(hint, isMistake, isFallback, nextState, check, mask);
    }
}
