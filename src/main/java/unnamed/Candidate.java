package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A possible move a solver or hint weighs: a word laid on cells (word, cells, the cell bitmask and
 * its points), a piece placement, a chess move (source to target, searched to depth, complete when
 * the line is proven), or a hint reason (kind, cell, rule name). Each solver fills the fields it uses.
 */
public class Candidate {
    public final String word;
    public final List cells;
    public final long mask;
    public final int points;
    public final Placement placement;
    public final int kind;
    public final int cell;
    public final String ruleName;
    public final String name;
    public final int source;
    public final int target;
    public final int depth;
    public final boolean complete;

    protected Candidate(String word, List cells, long mask, int points, Placement placement, int kind, int cell,
            String ruleName, int source, int target, int depth, boolean complete) {
        this.word = word;
        this.cells = cells == null ? Collections.emptyList() : cells;
        this.mask = mask;
        this.points = points;
        this.placement = placement;
        this.kind = kind;
        this.cell = cell;
        this.ruleName = ruleName;
        this.name = ruleName;
        this.source = source;
        this.target = target;
        this.depth = depth;
        this.complete = complete;
    }

    protected Candidate() {
        this(null, null, 0L, 0, null, 0, -1, null, -1, -1, 0, false);
    }

    /** A word and the cells it covers, in reading order. */
    public Candidate(String word, List cells) {
        this(word, cells, maskOf(cells), word.length(), null, 0, -1, null, -1, -1, 0, false);
    }

    /** A word on cells with its points. */
    public Candidate(String word, List cells, int points) {
        this(word, cells, maskOf(cells), points, null, 0, -1, null, -1, -1, 0, false);
    }

    /** A piece placement over cells. */
    public Candidate(List cells, Placement placement) {
        this(null, cells, maskOf(cells), 0, placement, 0, -1, null, -1, -1, 0, false);
    }

    /** A hint reason of a kind at one cell, from a named rule. */
    public Candidate(int kind, int cell, String ruleName, List cells) {
        this(null, cells, maskOf(cells), 0, null, kind, cell, ruleName, -1, -1, 0, false);
    }

    /** A move from source to target; depth is the moves still searched (negative: none left). */
    public Candidate(int source, int target, int depth, boolean complete) {
        this(null, null, 0L, 0, null, 0, target, null, source, target, depth, complete);
    }

    /** Bit i set for each cell i below 64. */
    public static long maskOf(List cells) {
        long mask = 0L;
        if (cells != null) {
            for (Object cell : cells) {
                int index = ((Number) cell).intValue();
                if (index >= 0 && index < 64) {
                    mask |= 1L << index;
                }
            }
        }
        return mask;
    }

    public final int score() {
        return points;
    }

    @Override
    public String toString() {
        return word != null ? word + cells : ruleName != null ? ruleName + "@" + cell : source + "->" + target;
    }
}
