/*
 * Builds a flat table of links between neighbouring cells that are still flagged given, with one
 * set of links for each pair that no placement has used. Cells taken by a placement lose their
 * given flag and record that pair's values in partner. The constructor counts the links in one
 * pass to size the parallel arrays exactly, then fills them through addLink in a second pass.
 * Last, it builds index lists per cell and per cage over the same link indices.
 */
package unnamed;

import java.util.List;

public final class CageLinks {
    public final int cellCount;
    public final int[] partner;
    public final boolean[] given;
    public final boolean[] usedCage;
    public final int[][] cellLinks;
    public final int[][] cageLinks;
    public final int[] linkCage;
    public final int[] linkFrom;
    public final int[] linkTo;
    public final int[] linkValueA;
    public final int[] linkValueB;
    // The solver's names for the link arrays above (the same arrays)
    public final int[] linkA;
    public final int[] linkB;
    public final int[] linkValA;
    public final int[] linkValB;
    public final int[][] linksOfCage;

    public CageLinks(final DominoBoard state, final List<Placement2> list) {
        final tz2 adjacency = (tz2) state.adjacency;
        final List<CellPair2> pairs = (List<CellPair2>) state.pairs;
        this.cellCount = state.getCellCount();
        this.given = new boolean[this.cellCount];
        for (int i = 0; i < this.cellCount; i++) {
            given[i] = (Boolean) state.givenFlags.get(i);
        }

        final int[] array1 = new int[this.cellCount];
        for (int i = 0; i < this.cellCount; i++) {
            array1[i] = -1;
        }
        this.partner = array1;
        // usedCage is indexed by pair, so list must have at least as many entries as pairs; a null
        // entry leaves that pair unused.
        this.usedCage = new boolean[pairs.size()];
        for (int i = 0; i < pairs.size(); i++) {
            final Placement2 placement = list.get(i);
            if (placement != null) {
                final int first = placement.first;
                final int second = placement.second;
                this.usedCage[i] = true;
                final boolean[] given2 = this.given;
                // A placed cell is cleared from given, so no link built below can touch it.
                given2[first] = false;
                given2[second] = false;
                // partner holds the placed pair's values, not cell indices; cells that were never
                // placed keep -1.
                this.partner[first] = pairs.get(i).from;
                this.partner[second] = pairs.get(i).to;
            }
        }
        // Count the links first so the arrays can be sized exactly
        int linkCount = 0;
        // Example: two unused pairs, one adjacent and one not, and a single given neighbour pair
        // of cells 0 and 1, give 1 + 2 = 3 links.
        for (int i2 = 0; i2 < pairs.size(); ++i2) {
            if (!this.usedCage[i2]) {
                for (int n = 0; n < this.cellCount; ++n) {
                    if (this.given[n]) {
                        final int[] neighbours = (int[]) ((List) adjacency.getValue()).get(n);
                        for (int k = 0; k < neighbours.length; ++k) {
                            final int j = neighbours[k];
                            if (j > n && this.given[j]) {
                                // Each neighbour pair is counted once, from its lower cell; a pair
                                // that isn't adjacent needs a link in each direction.
                                linkCount += pairs.get(i2).isAdjacent() ? 1 : 2;
                            }
                        }
                    }
                }
            }
        }

        this.linkCage = new int[linkCount];
        this.linkFrom = new int[linkCount];
        this.linkTo = new int[linkCount];
        this.linkValueA = new int[linkCount];
        this.linkValueB = new int[linkCount];
        final int[] cellLinkCounts = new int[this.cellCount];
        final int[] cageLinkCounts = new int[pairs.size()];
        final ee2 counter = new ee2();
        for (int m = 0; m < pairs.size(); ++m) {
            if (!this.usedCage[m]) {
                for (int i4 = 0; i4 < this.cellCount; ++i4) {
                    if (this.given[i4]) {
                        final int[] neighbours = (int[]) ((List) adjacency.getValue()).get(i4);
                        for (int i5 = 0; i5 < neighbours.length; ++i5) {
                            final int j2 = neighbours[i5];
                            // Each cell pair is visited from its lower index, and the reverse link
                            // is added only when the pair isn't adjacent, matching the count
                            // above.
                            if (j2 >= i4 && this.given[j2]) {
                                addLink(this, counter, pairs, cellLinkCounts, cageLinkCounts, m, i4, j2);
                                if (!pairs.get(m).isAdjacent()) {
                                    addLink(this, counter, pairs, cellLinkCounts, cageLinkCounts, m, j2, i4);
                                }
                            }
                        }
                    }
                }
            }
        }
        this.cellLinks = new int[this.cellCount][];
        for (int n3 = 0; n3 < this.cellCount; ++n3) {
            this.cellLinks[n3] = new int[cellLinkCounts[n3]];
        }
        this.cageLinks = new int[pairs.size()][];
        for (int n4 = 0; n4 < pairs.size(); ++n4) {
            this.cageLinks[n4] = new int[cageLinkCounts[n4]];
        }
        final int[] array2 = new int[this.cellCount];
        final int[] array3 = new int[pairs.size()];
        // Each link goes into the lists of both of its end cells and into its cage's list. array2
        // and array3 are write cursors, and the counts from addLink make every list exactly full.
        for (int i6 = 0; i6 < linkCount; ++i6) {
            final int from = this.linkFrom[i6];
            this.cellLinks[from][array2[from]++] = i6;
            final int to = this.linkTo[i6];
            this.cellLinks[to][array2[to]++] = i6;
            final int cage = this.linkCage[i6];
            this.cageLinks[cage][array3[cage]++] = i6;
        }
        this.linkA = this.linkFrom;
        this.linkB = this.linkTo;
        this.linkValA = this.linkValueA;
        this.linkValB = this.linkValueB;
        this.linksOfCage = this.cageLinks;
    }

    /**
     * Writes one link at the counter's e slot, copying the cage's pair values into linkValueA and
     * linkValueB. It then raises the per-cell and per-cage counts that later size cellLinks and
     * cageLinks, and advances e. Callers must stay within the counted total, or the arrays
     * overflow.
     */
    public static final void addLink(final CageLinks links, final ee2 counter, final List<CellPair2> list, final int[] cellLinkCounts, final int[] cageLinkCounts, final int cage, final int from, final int to) {
        final int index = counter.e;
        links.linkCage[index] = cage;
        links.linkFrom[index] = from;
        links.linkTo[index] = to;
        links.linkValueA[index] = list.get(cage).from;
        links.linkValueB[counter.e] = list.get(cage).to;
        cellLinkCounts[from]++;
        cellLinkCounts[to]++;
        cageLinkCounts[cage]++;
        counter.e++;
    }
}
