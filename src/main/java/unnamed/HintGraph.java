package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Kings board as KingsPuzzle's hints read it: size x size squares, rules (square -> region id), the kings placed
 * and the crossed-out squares (blocked). regions holds every unit: the rows ("row 1"...), the columns ("column 1"...)
 * and the coloured regions (kind REGION, index = region id, labelled by KingsPuzzle.regionNames); pendingRegions is
 * the same units as an EdgeList. A square is open while it holds no king, is not crossed out and no king rules it out
 * (same row, column or region, or touching). A guess from KingsPuzzle's reads: the class stands in no file.
 */
public final class HintGraph {
    public final int size;
    public final List rules;
    public final ArrayList kings;
    public final boolean[] blocked;
    public final List regions;
    public final Object pendingRegions;
    private final boolean[] open;

    public HintGraph(int size, List rules, List kings, boolean[] blocked) {
        this(size, rules, kings, blocked, unitsOf(size, rules));
    }

    public HintGraph(int size, List rules, List kings, boolean[] blocked, List regions) {
        this.size = size;
        this.rules = rules;
        this.kings = new ArrayList(kings);
        this.blocked = blocked;
        this.regions = regions;
        EdgeList units = new EdgeList();
        units.addAll(regions);
        this.pendingRegions = units;
        int count = size * size;
        this.open = new boolean[count];
        for (int square = 0; square < count; square++) {
            this.open[square] = !blocked[square];
        }
        for (Object king : this.kings) {
            for (Object ruledOut : HintFinder.affectedBy(size, ((Number) king).intValue(), rules)) {
                this.open[((Number) ruledOut).intValue()] = false;
            }
            this.open[((Number) king).intValue()] = false;
        }
    }

    /** The rows, then the columns, then the coloured regions (in region-id order) of a board. */
    public static List unitsOf(int size, List rules) {
        ArrayList units = new ArrayList();
        for (int row = 0; row < size; row++) {
            ArrayList cells = new ArrayList();
            for (int column = 0; column < size; column++) {
                cells.add(row * size + column);
            }
            units.add(new Region(RegionKind.ROW, row, "row " + (row + 1), cells));
        }
        for (int column = 0; column < size; column++) {
            ArrayList cells = new ArrayList();
            for (int row = 0; row < size; row++) {
                cells.add(row * size + column);
            }
            units.add(new Region(RegionKind.COLUMN, column, "column " + (column + 1), cells));
        }
        ArrayList<String> names = KingsPuzzle.regionNames(size, rules);
        for (int id = 0; id < names.size(); id++) {
            ArrayList cells = new ArrayList();
            for (int square = 0; square < rules.size(); square++) {
                if (((Number) rules.get(square)).intValue() == id) {
                    cells.add(square);
                }
            }
            if (!cells.isEmpty()) {
                units.add(new Region(RegionKind.REGION, id, "the " + names.get(id) + " region", cells));
            }
        }
        return units;
    }

    public boolean isOpen(int square) {
        return this.open[square];
    }

    /** Whether unit already holds a king. */
    public boolean isSatisfied(Region unit) {
        for (Object square : unit.cells) {
            if (this.kings.contains(square)) {
                return true;
            }
        }
        return false;
    }

    /** unit's open squares, in board order. */
    public ArrayList openSquares(Region unit) {
        ArrayList squares = new ArrayList();
        for (Object square : unit.cells) {
            if (this.open[((Number) square).intValue()]) {
                squares.add(square);
            }
        }
        return squares;
    }
}
