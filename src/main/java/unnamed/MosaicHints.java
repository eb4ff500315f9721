package unnamed;

/**
 * Mosaic hint helper for MosaicPuzzle.analyse: the next good fill, made with the first commit's FloodHints (its colour
 * names, move reasons and hint step).
 */
public final class MosaicHints {
    private MosaicHints() {
    }

    /**
     * The next fill on a board that can still be finished in left fills: one that finishes it ("finish"), else the
     * fill after which left - 1 fills still finish it that joins the most areas ("keeps-in-limit"; first such in
     * region and colour order), its reason worded by FloodHints.explainMove. Null when none is found or the checker
     * gives up.
     */
    public static FilterSpec explainSolvable(RegionView view, int colours, int left, LimitChecker checker) {
        BitBoard board = view.board;
        // Every fill that merges something, as {joined count, region, colour}; a finishing fill wins at once.
        java.util.ArrayList fills = new java.util.ArrayList();
        for (long live = board.cells; live != 0; live &= live - 1) {
            int region = Long.numberOfTrailingZeros(live);
            for (int colour = 0; colour < colours; colour++) {
                int joined = Solver.joinCount(board, region, colour);
                if (colour == board.groups[region] || joined == 0) {
                    continue;
                }
                if (Solver.fill(board, region, colour).countCells() <= 1) {
                    return spec("finish", view, region, colour,
                            "That colour covers the whole board: one fill finishes it.");
                }
                fills.add(new int[]{joined, region, colour});
            }
        }
        if (left <= 1) {
            return null;
        }
        // Most areas joined first (stable, so ties keep region and colour order): the first that keeps the limit.
        java.util.Collections.sort(fills, (a, b) -> Integer.compare(((int[]) b)[0], ((int[]) a)[0]));
        for (Object item : fills) {
            int[] fill = (int[]) item;
            int region = fill[1];
            int colour = fill[2];
            boolean finishes = checker.canFinish(Solver.fill(board, region, colour), left - 1);
            if (checker.gaveUp) {
                return null;
            }
            if (!finishes) {
                continue;
            }
            return spec("keeps-in-limit", view, region, colour,
                    "Try " + FloodHints.colourName(colour) + " here: "
                            + FloodHints.explainMove(checker, board, colours, region, colour) + ", and from there "
                            + FloodHints.fillCountText(left - 1) + " can still finish the board.");
        }
        return null;
    }

    /** The hint for filling region with colour (FloodHints' step: the area lit, what it swallows). */
    private static FilterSpec spec(String kind, RegionView view, int region, int colour, String text) {
        return FloodHints.findMatchingStep(view, kind, region, colour, view.cellsOfRegion(region),
                FloodHints.swallowedCells(view, region, colour),
                "Fill the glowing squares " + FloodHints.colourName(colour) + ".", text);
    }
}
