package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A killer sudoku's cages: cageOfCell gives each square's cage id, sums each cage's total. units
 * holds each cage's squares (by id); cages lists the cages and then the 45-rule groups each house
 * gives (innie: squares of the house outside the cages wholly inside it; outie: squares of cages
 * poking out of the house), each with its total; cellCages lists, per square, the other squares of
 * its cage.
 */
public final class CageGraph {
    /** Innies and outies are kept when they have at most this many squares. */
    public static final int MAX_DERIVED = 4;

    public final List cageOfCell;
    public final List sums;
    public final List totals;
    public final int[][] units;
    public final ArrayList cages;
    public final int[][] cellCages;

    public CageGraph(List cageOfCell, List sums) {
        this.cageOfCell = cageOfCell;
        this.sums = sums;
        this.totals = sums;
        int cellCount = cageOfCell.size();
        int cageCount = 0;
        for (Object id : cageOfCell) {
            cageCount = Math.max(cageCount, ((Number) id).intValue() + 1);
        }
        int[] sizes = new int[cageCount];
        for (Object id : cageOfCell) {
            sizes[((Number) id).intValue()]++;
        }
        units = new int[cageCount][];
        int[] filled = new int[cageCount];
        for (int id = 0; id < cageCount; id++) {
            units[id] = new int[sizes[id]];
        }
        for (int cell = 0; cell < cellCount; cell++) {
            int id = ((Number) cageOfCell.get(cell)).intValue();
            units[id][filled[id]++] = cell;
        }
        cages = new ArrayList();
        for (int id = 0; id < cageCount; id++) {
            cages.add(new Cage(id, CageKind.CAGE, units[id], ((Number) sums.get(id)).intValue(), -1));
        }
        if (cellCount == 81) {
            addDerived();
        }
        ArrayList[] perCell = new ArrayList[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            perCell[cell] = new ArrayList();
        }
        // A square's cage-mates: the other squares of its cage (the hints show them beside the
        // row, column and box peers).
        for (int id = 0; id < units.length; id++) {
            for (int cell : units[id]) {
                for (int other : units[id]) {
                    if (other != cell) {
                        perCell[cell].add(other);
                    }
                }
            }
        }
        cellCages = new int[cellCount][];
        for (int cell = 0; cell < cellCount; cell++) {
            cellCages[cell] = new int[perCell[cell].size()];
            for (int k = 0; k < cellCages[cell].length; k++) {
                cellCages[cell][k] = ((Number) perCell[cell].get(k)).intValue();
            }
        }
    }

    private void addDerived() {
        int next = units.length;
        for (int house = 0; house < SudokuUtils.units.length; house++) {
            boolean[] inHouse = new boolean[81];
            for (int cell : SudokuUtils.units[house]) {
                inHouse[cell] = true;
            }
            int insideTotal = 0;
            int touchingTotal = 0;
            boolean[] coveredInside = new boolean[81];
            ArrayList<Integer> outside = new ArrayList<>();
            for (int id = 0; id < units.length; id++) {
                int inCount = 0;
                for (int cell : units[id]) {
                    if (inHouse[cell]) {
                        inCount++;
                    }
                }
                if (inCount == 0) {
                    continue;
                }
                int total = ((Number) sums.get(id)).intValue();
                touchingTotal += total;
                if (inCount == units[id].length) {
                    insideTotal += total;
                    for (int cell : units[id]) {
                        coveredInside[cell] = true;
                    }
                }
                for (int cell : units[id]) {
                    if (!inHouse[cell]) {
                        outside.add(cell);
                    }
                }
            }
            ArrayList<Integer> innie = new ArrayList<>();
            for (int cell : SudokuUtils.units[house]) {
                if (!coveredInside[cell]) {
                    innie.add(cell);
                }
            }
            if (!innie.isEmpty() && innie.size() <= MAX_DERIVED) {
                cages.add(new Cage(next++, CageKind.INNIE, toArray(innie), 45 - insideTotal, house));
            }
            if (!outside.isEmpty() && outside.size() <= MAX_DERIVED) {
                Collections.sort(outside);
                cages.add(new Cage(next++, CageKind.OUTIE, toArray(outside), touchingTotal - 45, house));
            }
        }
    }

    private static int[] toArray(List<Integer> cells) {
        int[] array = new int[cells.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = cells.get(i);
        }
        return array;
    }
}
