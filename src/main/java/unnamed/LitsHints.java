package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LITS techniques over the candidate search (CellGroupCalculator: a region's shapes that fit
 * around the shading, filterCandidates; less those that would finish a 2x2 block or touch a shape
 * of their own letter, optionsFor; less those that leave a region beside them no shape,
 * candidatesFor). Each collector adds, per region, a SearchMatch for the unshaded squares every
 * shape left covers, when the technique is what rules the other shapes out (PuzzleRules' texts).
 */
public final class LitsHints {
    private LitsHints() {
    }

    private static PuzzleGrid grid(CellGroupCalculator search) {
        return (PuzzleGrid) search.graph;
    }

    private static boolean shaded(CellGroupCalculator search, int cell) {
        return ((boolean[]) search.marks)[cell];
    }

    /** The region's unshaded squares every shape in shapes covers (none when shapes is empty). */
    static List commonCells(CellGroupCalculator search, int region, List shapes) {
        ArrayList common = new ArrayList();
        if (shapes.isEmpty()) {
            return common;
        }
        for (Object item : (List) grid(search).regionCells.get(region)) {
            int cell = ((Number) item).intValue();
            if (shaded(search, cell)) {
                continue;
            }
            boolean all = true;
            for (Object shape : shapes) {
                if (!((Placement) shape).cells.contains(cell)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                common.add(Integer.valueOf(cell));
            }
        }
        Collections.sort(common);
        return common;
    }

    private static List without(List cells, List known) {
        ArrayList left = new ArrayList(cells);
        left.removeAll(known);
        return left;
    }

    /** whole-region: a region of exactly four squares is its own tetromino; its unshaded squares are shaded. */
    public static void wholeRegionHints(CellGroupCalculator search, List found) {
        PuzzleGrid grid = grid(search);
        for (int region = 0; region < grid.regionCount; region++) {
            List cells = (List) grid.regionCells.get(region);
            if (cells.size() != 4) {
                continue;
            }
            ArrayList open = new ArrayList();
            for (Object item : cells) {
                if (!shaded(search, ((Number) item).intValue())) {
                    open.add(item);
                }
            }
            if (!open.isEmpty()) {
                Collections.sort(open);
                found.add(new SearchMatch("whole-region", region, open));
            }
        }
    }

    /** overlap: squares every shape that fits the region covers (regions of four squares are whole-region's). */
    public static void overlapHints(CellGroupCalculator search, List found) {
        PuzzleGrid grid = grid(search);
        for (int region = 0; region < grid.regionCount; region++) {
            if (((List) grid.regionCells.get(region)).size() == 4) {
                continue;
            }
            List common = commonCells(search, region, search.filterCandidates(region));
            if (!common.isEmpty()) {
                found.add(new SearchMatch("overlap", region, common));
            }
        }
    }

    /**
     * avoid-2x2 and letter-clash: squares every shape covers once those that finish a 2x2 block or
     * touch their own letter are set aside, beyond what overlap gives; the category is the rule that
     * alone already gives the square (avoid-2x2 where both are needed).
     */
    public static void patternHints(CellGroupCalculator search, List found) {
        PuzzleGrid grid = grid(search);
        for (int region = 0; region < grid.regionCount; region++) {
            if (((List) grid.regionCells.get(region)).size() == 4) {
                continue;
            }
            List fitting = search.filterCandidates(region);
            List both = search.optionsFor(region);
            List fresh = without(commonCells(search, region, both), commonCells(search, region, fitting));
            if (fresh.isEmpty()) {
                continue;
            }
            ArrayList no2x2 = new ArrayList();
            ArrayList noClash = new ArrayList();
            for (Object shape : fitting) {
                if (!search.isRedundant((Placement) shape)) {
                    no2x2.add(shape);
                }
                if (!search.isBlocked((Placement) shape)) {
                    noClash.add(shape);
                }
            }
            List by2x2 = commonCells(search, region, no2x2);
            List byClash = commonCells(search, region, noClash);
            ArrayList squares2x2 = new ArrayList();
            ArrayList squaresClash = new ArrayList();
            for (Object cell : fresh) {
                if (!by2x2.contains(cell) && byClash.contains(cell)) {
                    squaresClash.add(cell);
                } else {
                    squares2x2.add(cell);
                }
            }
            if (!squares2x2.isEmpty()) {
                found.add(new SearchMatch("avoid-2x2", region, squares2x2));
            }
            if (!squaresClash.isEmpty()) {
                found.add(new SearchMatch("letter-clash", region, squaresClash));
            }
        }
    }

    /** neighbour: squares every shape covers once those leaving a region beside it no shape are set aside. */
    public static void neighbourHints(CellGroupCalculator search, List found) {
        PuzzleGrid grid = grid(search);
        for (int region = 0; region < grid.regionCount; region++) {
            if (((List) grid.regionCells.get(region)).size() == 4) {
                continue;
            }
            List fresh = without(commonCells(search, region, search.candidatesFor(region)),
                    commonCells(search, region, search.optionsFor(region)));
            if (!fresh.isEmpty()) {
                found.add(new SearchMatch("neighbour", region, fresh));
            }
        }
    }

    /**
     * What went wrong on an explored board (CellGroupCalculator.explore): a region left with no shape,
     * as Contradiction(region, its first square); null when every region still has one. cells are the
     * squares assumed (not needed to find it).
     */
    public static Contradiction findContradiction(CellGroupCalculator explored, List cells) {
        PuzzleGrid grid = grid(explored);
        for (int region = 0; region < grid.regionCount; region++) {
            if (explored.optionsFor(region).isEmpty()) {
                int first = ((Number) ((List) grid.regionCells.get(region)).get(0)).intValue();
                return new Contradiction(region, first);
            }
        }
        return null;
    }

    /** what-if: leaving cell empty leaves the contradiction's region without a shape, so cell is shaded. */
    public static SearchMatch whatIfHint(CellGroupCalculator search, int cell, Contradiction contradiction) {
        return new SearchMatch("what-if", contradiction.kind, Collections.singletonList(Integer.valueOf(cell)));
    }
}
