package unnamed;

import java.util.List;

/**
 * The pipes hint's step filter (WrappedFunction kind 14, kind 3): a search step is worth showing
 * only when its tile does not face that way yet (cells holds each tile's openings now; the step's
 * kind is the openings the tile must have).
 */
public final class Remove12Records implements ActionFunction {
    public final List cells;
    public final byte kind;

    public Remove12Records(List cells, byte kind) {
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        Candidate candidate = (Candidate) step;
        return ((Number) this.cells.get(candidate.cell)).intValue() != candidate.kind;
    }
}
