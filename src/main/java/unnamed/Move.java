package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Two step moves are equal exactly when their steps are equal, and the hash depends on step alone.
 * Also the Links solver's move (GridSolver): the rule level (1 a single way / two ways, 2 cut off, 3 what-if),
 * the variant (1 two ways), the cell, the links it sets (pairs), the neighbours ruled out (dropped) with their
 * reasons, and for a what-if the neighbour tried, the links that followed (forced) and the conflict met; the
 * hint texts read these as kind, flag/emptySquare, alternatives, failures, assumed, forcedMoves, contradiction.
 * A Links move compares by all of these.
 */
public final class Move {
    public final int step;
    public final byte level;
    public final byte kind;
    public final int variant;
    public final boolean emptySquare;
    public final boolean flag;
    public final int cell;
    public final List pairs;
    public final List dropped;
    public final List alternatives;
    public final List reasons;
    public final List failures;
    public final int neighbor;
    public final int assumed;
    public final List forced;
    public final List forcedMoves;
    public final Conflict conflict;
    public final Contradiction contradiction;

    public Move(int step) {
        this.step = step;
        this.level = 0;
        this.kind = 0;
        this.variant = 0;
        this.emptySquare = false;
        this.flag = false;
        this.cell = -1;
        this.pairs = Collections.emptyList();
        this.dropped = Collections.emptyList();
        this.alternatives = dropped;
        this.reasons = Collections.emptyList();
        this.failures = reasons;
        this.neighbor = -1;
        this.assumed = -1;
        this.forced = Collections.emptyList();
        this.forcedMoves = forced;
        this.conflict = null;
        this.contradiction = null;
    }

    public Move(int level, int variant, int cell, List pairs, List dropped, List reasons, int neighbor, List forced,
            Conflict conflict) {
        this.step = 0;
        this.level = (byte) level;
        this.kind = (byte) level;
        this.variant = variant;
        this.emptySquare = variant != 0;
        this.flag = variant != 0;
        this.cell = cell;
        this.pairs = pairs;
        this.dropped = dropped == null ? Collections.emptyList() : dropped;
        this.alternatives = this.dropped;
        this.reasons = reasons == null ? Collections.emptyList() : reasons;
        this.failures = this.reasons;
        this.neighbor = neighbor;
        this.assumed = neighbor;
        this.forced = forced == null ? Collections.emptyList() : forced;
        this.forcedMoves = this.forced;
        this.conflict = conflict;
        this.contradiction = conflict;
    }

    /**
     * Kotlin's defaults form of the Links move: mask bit 16 no dropped neighbours, 32 no reasons, 64 no neighbour
     * tried (-1), 128 no forced links, 256 no conflict.
     */
    public Move(int level, int variant, int cell, List pairs, List dropped, List reasons, int mask) {
        this(level, variant, cell, pairs, (mask & 16) != 0 ? null : dropped, (mask & 32) != 0 ? null : reasons, -1,
                null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        Move other = (Move) obj;
        return this.step == other.step && this.level == other.level && this.variant == other.variant
                && this.cell == other.cell && this.neighbor == other.neighbor && this.pairs.equals(other.pairs)
                && this.dropped.equals(other.dropped) && this.reasons.equals(other.reasons)
                && this.forced.equals(other.forced) && java.util.Objects.equals(this.conflict, other.conflict);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.step) + 31 * java.util.Objects.hash(level, variant, cell, pairs, neighbor);
    }

    @Override
    public final String toString() {
        return Strings.surround(this.step, "Move(step=", ")");
    }
}
