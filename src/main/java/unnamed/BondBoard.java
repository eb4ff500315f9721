package unnamed;

import java.util.List;

/**
 * An Atoms board as the bond hint patterns (Patterns) read it: the atoms (pieces), the lines between
 * neighbours (pairs) with their bond counts, each atom's bonds still needed, and which lines a drawn
 * bond shuts by crossing them. GUESS: the class stands in no file (HintSolver2 kind 1 named it
 * BoardState2, which stands as another board); its members are the ones the hint search reads.
 */
public final class BondBoard {
    public final List pieces;
    public final List pairs;
    public final int[] counts;
    /** Bonds each atom still needs (its number less the bonds drawn to it). */
    public final int[] need;

    public BondBoard(List pieces, List pairs, List counts) {
        this.pieces = pieces;
        this.pairs = pairs;
        this.counts = new int[pairs.size()];
        this.need = new int[pieces.size()];
        for (int i = 0; i < pieces.size(); i++) {
            this.need[i] = ((Atom) pieces.get(i)).bonds;
        }
        for (int k = 0; k < pairs.size(); k++) {
            int count = ((Number) counts.get(k)).intValue();
            this.counts[k] = count;
            Pair2 pair = (Pair2) pairs.get(k);
            this.need[pair.first] -= count;
            this.need[pair.second] -= count;
        }
    }

    /** The first line from atom, or -1 when the atom has no neighbour to bond with. */
    public final int slotOf(int atom) {
        for (int k = 0; k < this.pairs.size(); k++) {
            Pair2 pair = (Pair2) this.pairs.get(k);
            if (pair.first == atom || pair.second == atom) {
                return k;
            }
        }
        return -1;
    }

    /** The atom at the other end of line k from atom. */
    public final int other(int k, int atom) {
        Pair2 pair = (Pair2) this.pairs.get(k);
        return pair.first == atom ? pair.second : pair.first;
    }

    /** Whether lines k and j cross (one across, one down, meeting strictly between their atoms). */
    public final boolean crosses(int k, int j) {
        Pair2 a = (Pair2) this.pairs.get(k);
        Pair2 b = (Pair2) this.pairs.get(j);
        if (a.horizontal == b.horizontal) {
            return false;
        }
        Pair2 across = a.horizontal ? a : b;
        Pair2 down = a.horizontal ? b : a;
        Atom left = (Atom) this.pieces.get(across.first);
        Atom right = (Atom) this.pieces.get(across.second);
        Atom top = (Atom) this.pieces.get(down.first);
        Atom bottom = (Atom) this.pieces.get(down.second);
        int row = left.row;
        int col = top.col;
        return Math.min(left.col, right.col) < col && col < Math.max(left.col, right.col)
                && Math.min(top.row, bottom.row) < row && row < Math.max(top.row, bottom.row);
    }

    /** Whether a drawn bond crosses line k (it is shut). */
    public final boolean isShut(int k) {
        for (int j = 0; j < this.pairs.size(); j++) {
            if (j != k && this.counts[j] > 0 && crosses(k, j)) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many more bonds line k can take: two at most on a line, no more than either atom still needs;
     * with crossings, none on a shut line.
     */
    public final int room(int k, boolean crossings) {
        if (crossings && isShut(k)) {
            return 0;
        }
        Pair2 pair = (Pair2) this.pairs.get(k);
        int room = Math.min(2 - this.counts[k], Math.min(this.need[pair.first], this.need[pair.second]));
        return Math.max(room, 0);
    }
}
