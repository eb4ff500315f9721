package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pipes hint search over a board (width x height tiles, cells = each tile's openings now): run() applies
 * PipesSolver's rules and lists each tile they set, in the order set, as a Candidate (kind = the way the tile must
 * face, cell, ruleName, cells = the tile that settles it). consistent is false when the rules find the board has no
 * answer; settled when they set every tile.
 */
public final class PipeSearch {
    public final int width;
    public final int height;
    public final List cells;
    public final ArrayList results = new ArrayList();
    public boolean consistent = true;
    public boolean settled;

    public PipeSearch(int width, int height, List cells) {
        this.width = width;
        this.height = height;
        this.cells = cells;
    }

    private int[] masks() {
        int[] masks = new int[this.cells.size()];
        for (int cell = 0; cell < masks.length; cell++) {
            masks[cell] = ((Number) this.cells.get(cell)).intValue();
        }
        return masks;
    }

    public final void run() {
        this.results.clear();
        int[] ways = PipesSolver.waysOfAll(masks());
        ArrayList steps = new ArrayList();
        this.consistent = PipesSolver.deduce(this.width, this.height, ways, steps);
        boolean all = true;
        for (int way : ways) {
            if (Integer.bitCount(way) != 1) {
                all = false;
                break;
            }
        }
        this.settled = this.consistent && all;
        for (Object item : steps) {
            this.results.add(toCandidate((int[]) item));
        }
    }

    /**
     * When the rules stop short: the first tile that faces another way than in an answer found by search, with
     * rule "fallback"; null when there is none (or no answer).
     */
    public final Candidate fallback() {
        int[] masks = masks();
        int[] answer = PipesSolver.solve(this.width, this.height, masks);
        if (answer == null) {
            return null;
        }
        for (int cell = 0; cell < masks.length; cell++) {
            if (masks[cell] != answer[cell]) {
                return toCandidate(new int[]{cell, answer[cell], PipesSolver.FALLBACK, -1});
            }
        }
        return null;
    }

    /** A PipesSolver step {cell, way, rule, reason cell} as a hint candidate. */
    public static Candidate toCandidate(int[] step) {
        List reason = step[3] >= 0 ? Collections.singletonList(step[3]) : Collections.emptyList();
        return new Candidate(step[1], step[0], PipesSolver.RULES[step[2]], reason);
    }
}
