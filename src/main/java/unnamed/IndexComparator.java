/*
 * Orders indices into order.indices by how many candidates groups holds for the cell each one
 * points to, so an ascending sort puts the cells with the fewest candidates first.
 */
package unnamed;

import java.util.Comparator;

// Compares two indices by the candidate count of the cells they point to
public final class IndexComparator implements Comparator {
    public final BoardState2 groups;
    public final Grid2 order;

    public IndexComparator(BoardState2 groups, Grid2 order) {
        this.groups = groups;
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        int idxA = ((Number) a).intValue();
        int cellA = order.indices[idxA];
        BoardState2 grps = this.groups;
        int sizeA = grps.getCandidates(cellA).size();
        int idxB = ((Number) b).intValue();
        int cellB = order.indices[idxB];
        int sizeB = grps.getCandidates(cellB).size();
        // Equal candidate counts compare as 0, so such a sort keeps no other order among them.
        return ((Comparable) Integer.valueOf(sizeA)).compareTo((Object) Integer.valueOf(sizeB));
    }
}
