/*
 * Builds a square puzzle grid whose cells are numbered row times size plus column. It records a
 * region id per cell, the fixed cells, blocked flags, labels and a cell-to-cell adjacency matrix.
 * The constructor derives two things from these inputs. One is the set of cells adjacent to a
 * fixed cell. The other is the list of units: every region, then every row, then every column.
 * isFree and freeCellsOf use the adjacency marks and the blocked flags. unitsOfKind leaves out
 * units that already hold a fixed cell. withFixedCell builds a new grid with one more fixed cell,
 * so both derived results are computed again for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConstraintGrid {
    public final int altitude;
    public final List cellRegions;
    public final ArrayList fixedCells;
    public final boolean[] blocked;
    public final boolean[] reachable;
    public final ArrayList labels;
    public final boolean[][] adjacency;
    public final CandidateList units;

    public ConstraintGrid(int size, List cellRegions, ArrayList fixedCells, boolean[] blocked, ArrayList labels, boolean[][] adjacency) {
        this.altitude = size;
        this.cellRegions = cellRegions;
        this.fixedCells = fixedCells;
        this.blocked = blocked;
        this.labels = labels;
        this.adjacency = adjacency;
        // With size 3 there are 9 cells, and cell 5 is row 1, column 2.
        int n = size * size;
        boolean[] isAdjacentToFixed = new boolean[n];
        // Each fixed cell marks every cell its adjacency row flags. The fixed cell itself is
        // marked only if adjacency[cell][cell] is true.
        for (Object obj : fixedCells) {
            int cell = ((Number) obj).intValue();
            for (int j = 0; j < n; j++) {
                if (adjacency[cell][j]) {
                    isAdjacentToFixed[j] = true;
                }
            }
        }
        this.reachable = isAdjacentToFixed;
        CandidateList units = ListUtils2.newListBuilder();
        // one unit per distinct region id, holding every cell of that region
        Iterator regions = CollectionUtils.sorted(CollectionUtils.distinct(cellRegions)).iterator();
        while (regions.hasNext()) {
            int region = ((Number) regions.next()).intValue();
            // Every region scans all cell indices, so building the units costs regions times
            // cells.
            IntProgression indices = ListUtils2.indices(cellRegions);
            ArrayList cellsList = new ArrayList();
            Iterator cells = indices.iterator();
            while (((IntRangeIterator) cells).hasMore) {
                Object idx = ((IntRangeIterator) cells).next();
                if (((Number) cellRegions.get(((Number) idx).intValue())).intValue() == region) {
                    cellsList.add(idx);
                }
            }
            // Region ids are used directly as indices into labels, so each id must be a valid
            // position in that list.
            units.add(new AxisIndexLabel(AxisKind.REGION, region, cellsList, (String) labels.get(region)));
        }
        // Row r holds cells r*size up to r*size+size-1; with size 3, row 1 is 3, 4, 5. Row and
        // column units get empty labels.
        for (int r = 0; r < this.altitude; r++) {
            ArrayList row = new ArrayList(this.altitude);
            for (int c = 0; c < this.altitude; c++) row.add(r * this.altitude + c);
            units.add(new AxisIndexLabel(AxisKind.ROW, r, row, ""));
        }
        for (int c = 0; c < this.altitude; c++) {
            ArrayList col = new ArrayList(this.altitude);
            // Column c steps by size; with size 3, column 2 is 2, 5, 8.
            for (int r = 0; r < this.altitude; r++) col.add(r * this.altitude + c);
            units.add(new AxisIndexLabel(AxisKind.COLUMN, c, col, ""));
        }
        this.units = ListUtils2.build(units);
    }

    /**
     * Derives the labels and the adjacency matrix from the size and the region ids through
     * KingsPuzzleType.
     */
    public ConstraintGrid(int size, List cellRegions, ArrayList fixedCells, boolean[] blocked) {
        this(size, cellRegions, fixedCells, blocked, KingsPuzzleType.regionNames(size, cellRegions),
             computeNeighborAdjacency(size, cellRegions));
    }

    public final boolean isFree(int i) {
        // A cell is free only when it is neither blocked nor adjacent to a fixed cell.
        return !this.blocked[i] && !this.reachable[i];
    }

    public final ArrayList freeCellsOf(AxisIndexLabel unit) {
        ArrayList result = new ArrayList();
        for (Object obj : unit.items) {
            if (isFree(((Number) obj).intValue())) result.add(obj);
        }
        return result;
    }

    public final boolean touchesFixed(AxisIndexLabel unit) {
        for (Object obj : unit.items) {
            if (fixedCells.contains(((Number) obj).intValue())) return true;
        }
        return false;
    }

    public final ArrayList unitsOfKind(AxisKind kind) {
        ArrayList result = new ArrayList();
        for (Object obj : units) {
            AxisIndexLabel unit = (AxisIndexLabel) obj;
            // A unit counts only if it has the requested axis and none of its cells is fixed.
            if (unit.axis == kind && !touchesFixed(unit)) {
                result.add(obj);
            }
        }
        return result;
    }

    public final ConstraintGrid withFixedCell(int idx) {
        // The adjacency marks and units are rebuilt for the new fixed list, while cellRegions,
        // blocked, labels and adjacency are passed on as the same objects.
        return new ConstraintGrid(altitude, cellRegions,
            CollectionUtils.plus(fixedCells, idx), blocked, labels, adjacency);
    }

    /**
     * Row i marks exactly the indices KingsPuzzleType.neighborsOf returns for cell i; whether the
     * matrix is symmetric depends on that method.
     */
    private static boolean[][] computeNeighborAdjacency(int size, List cellRegions) {
        int n = size * size;
        boolean[][] adj = new boolean[n][];
        for (int i = 0; i < n; i++) {
            boolean[] row = new boolean[n];
            ArrayList neighbors = KingsPuzzleType.neighborsOf(size, i, cellRegions);
            int count = neighbors.size();
            for (int j = 0; j < count; j++) {
                row[((Number) neighbors.get(j)).intValue()] = true;
            }
            adj[i] = row;
        }
        return adj;
    }
}
