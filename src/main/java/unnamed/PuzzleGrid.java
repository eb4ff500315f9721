package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A LITS board's regions as the solver sees them: layout gives each square's region; per region its
 * squares and every tetromino (four connected squares, no O) that fits inside it as a Placement;
 * and the 2x2 blocks ("groups") no tetromino set may fill. Squares are row-major, blocks are
 * numbered by their top-left square, row * (width - 1) + column.
 */
public final class PuzzleGrid {
    public final int width;
    public final int height;
    public final List layout;
    public final int cellCount;
    public final int regionCount;
    public final int[] regionOf;
    public final int[] regionOfCell;
    /** Per region, its squares in ascending order (Integers). */
    public final ArrayList regionCells;
    /** Per region, the tetrominoes that fit in it (Placements). */
    public final ArrayList regionPlacements;

    public PuzzleGrid(int width, int height, List layout) {
        this.width = width;
        this.height = height;
        this.layout = layout;
        int count = width * height;
        this.cellCount = count;
        int[] regions = new int[count];
        int regionCount = 0;
        for (int cell = 0; cell < count; cell++) {
            regions[cell] = ((Number) layout.get(cell)).intValue();
            regionCount = Math.max(regionCount, regions[cell] + 1);
        }
        this.regionOf = regions;
        this.regionOfCell = regions;
        this.regionCount = regionCount;
        ArrayList cellsByRegion = new ArrayList(regionCount);
        for (int region = 0; region < regionCount; region++) {
            cellsByRegion.add(new ArrayList());
        }
        for (int cell = 0; cell < count; cell++) {
            ((List) cellsByRegion.get(regions[cell])).add(Integer.valueOf(cell));
        }
        this.regionCells = cellsByRegion;
        ArrayList placements = new ArrayList(regionCount);
        for (int region = 0; region < regionCount; region++) {
            placements.add(tetrominoesIn(region));
        }
        this.regionPlacements = placements;
    }

    /** Every way to take four connected squares of the region, other than a 2x2 square. */
    private List tetrominoesIn(int region) {
        Set<List<Integer>> seen = new HashSet<>();
        ArrayList<List<Integer>> found = new ArrayList<>();
        for (Object start : (List) regionCells.get(region)) {
            ArrayList<Integer> piece = new ArrayList<>();
            piece.add(((Number) start).intValue());
            grow(region, piece, seen, found);
        }
        Collections.sort(found, new Comparator<List<Integer>>() {
            @Override
            public int compare(List<Integer> a, List<Integer> b) {
                for (int i = 0; i < a.size(); i++) {
                    int c = Integer.compare(a.get(i), b.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            }
        });
        ArrayList result = new ArrayList(found.size());
        for (List<Integer> cells : found) {
            result.add(new Placement(Collections.unmodifiableList(cells), IndexTable.shapeOf(width, cells)));
        }
        return result;
    }

    private void grow(int region, ArrayList<Integer> piece, Set<List<Integer>> seen, ArrayList<List<Integer>> found) {
        if (piece.size() == 4) {
            ArrayList<Integer> sorted = new ArrayList<>(piece);
            Collections.sort(sorted);
            if (seen.add(sorted) && IndexTable.shapeOf(width, sorted) != Tetromino.O) {
                found.add(sorted);
            }
            return;
        }
        for (int i = 0; i < piece.size(); i++) {
            EdgeList around = GridMath.adjacentCells(piece.get(i), width, height);
            for (int k = 0; k < around.size(); k++) {
                int next = ((Number) around.get(k)).intValue();
                if (regionOf[next] == region && !piece.contains(next)) {
                    piece.add(next);
                    grow(region, piece, seen, found);
                    piece.remove(piece.size() - 1);
                }
            }
        }
    }

    /** The 2x2 blocks holding the square. */
    public EdgeList groupsOf(int cell) {
        EdgeList groups = new EdgeList();
        int row = cell / width;
        int column = cell % width;
        for (int r = row - 1; r <= row; r++) {
            for (int c = column - 1; c <= column; c++) {
                if (r >= 0 && c >= 0 && r < height - 1 && c < width - 1) {
                    groups.add(r * (width - 1) + c);
                }
            }
        }
        return groups;
    }

    /** The four squares of a 2x2 block. */
    public List cellsInGroup(int group) {
        int row = group / (width - 1);
        int column = group % (width - 1);
        int topLeft = row * width + column;
        ArrayList cells = new ArrayList(4);
        cells.add(Integer.valueOf(topLeft));
        cells.add(Integer.valueOf(topLeft + 1));
        cells.add(Integer.valueOf(topLeft + width));
        cells.add(Integer.valueOf(topLeft + width + 1));
        return cells;
    }
}
