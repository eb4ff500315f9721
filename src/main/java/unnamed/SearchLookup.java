package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The next LITS hint on a board: the first step the techniques find, tried easiest first (entries:
 * PuzzleRules' order whole-region, overlap, avoid-2x2, letter-clash, neighbour, what-if); null when
 * none applies or a region has no shape left (then the game's own mistake hint speaks).
 */
public final class SearchLookup {
    public static final List entries = Collections.unmodifiableList(java.util.Arrays.asList(
            "whole-region", "overlap", "avoid-2x2", "letter-clash", "neighbour", "what-if"));

    private SearchLookup() {
    }

    public static SearchMatch find(int width, int height, List region, List shaded) {
        PuzzleGrid grid = new PuzzleGrid(width, height, region);
        boolean[] marked = new boolean[grid.cellCount];
        for (int cell = 0; cell < marked.length && cell < shaded.size(); cell++) {
            marked[cell] = Boolean.TRUE.equals(shaded.get(cell));
        }
        CellGroupCalculator search = new CellGroupCalculator(grid, marked, new boolean[grid.cellCount]);
        for (int r = 0; r < grid.regionCount; r++) {
            if (search.optionsFor(r).isEmpty()) {
                return null;
            }
        }
        ArrayList found = new ArrayList();
        LitsHints.wholeRegionHints(search, found);
        if (found.isEmpty()) {
            LitsHints.overlapHints(search, found);
        }
        if (found.isEmpty()) {
            LitsHints.patternHints(search, found);
            // avoid-2x2 before letter-clash, as entries lists them
            found.sort((a, b) -> Integer.compare(entries.indexOf(((SearchMatch) a).category),
                    entries.indexOf(((SearchMatch) b).category)));
        }
        if (found.isEmpty()) {
            LitsHints.neighbourHints(search, found);
        }
        if (found.isEmpty()) {
            for (int cell = 0; cell < grid.cellCount && found.isEmpty(); cell++) {
                if (marked[cell]) {
                    continue;
                }
                List options = search.candidatesFor(grid.regionOfCell[cell]);
                boolean covered = false;
                boolean missed = false;
                for (Object option : options) {
                    if (((Placement) option).cells.contains(cell)) {
                        covered = true;
                    } else {
                        missed = true;
                    }
                }
                // Only squares the region's shapes split on are worth supposing empty.
                if (!covered || !missed) {
                    continue;
                }
                List assumed = Collections.singletonList(Integer.valueOf(cell));
                Contradiction contradiction = LitsHints.findContradiction(
                        CellGroupCalculator.explore(search, null, assumed, 1), assumed);
                if (contradiction != null) {
                    found.add(LitsHints.whatIfHint(search, cell, contradiction));
                }
            }
        }
        return found.isEmpty() ? null : (SearchMatch) found.get(0);
    }
}
