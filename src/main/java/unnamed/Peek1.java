package unnamed;

import java.util.List;

/**
 * The pipes hint's step mapper (WrappedFunction kind 14, kind 27): a search step as the hint
 * Candidate. PipeSearch already lists its steps as Candidates, which pass unchanged; a raw solver
 * step {cell, way, rule, reason} is turned into one. GUESS: no file shows more than this.
 */
public final class Peek1 implements Function1 {
    public final PipeSearch search;
    public final List cells;
    public final byte kind;

    public Peek1(PipeSearch search, List cells, byte kind) {
        this.search = search;
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        return step instanceof int[] ? PipeSearch.toCandidate((int[]) step) : step;
    }
}
