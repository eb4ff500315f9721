package unnamed;

import java.util.List;
import java.util.Set;

/** Mosaic hint helpers for MosaicPuzzle.analyse: replaying the fills, colour names, the next good fill. */
public final class MosaicHints {
    /** The colour names in palette order (MosaicPuzzle's five colours). */
    public static final List COLOUR_NAMES = ListUtils2.listOf(new Object[]{"amber", "teal", "violet", "rose", "azure"});

    private MosaicHints() {
    }

    public static String colourName(int colour) {
        return colour >= 0 && colour < COLOUR_NAMES.size() ? (String) COLOUR_NAMES.get(colour) : "colour " + (colour + 1);
    }

    /**
     * The board after the first step fills of this board's moves (cell * 8 + colour each), replayed from its start;
     * null when a move does not fit the board.
     */
    public static GridLayout2 stateAt(GridLayout2 board, int step) {
        GridLayout2 state = new GridLayout2(board.width, board.height, board.colours, board.limit, board.start);
        int count = Math.min(step, board.moves.size());
        int cellCount = board.width * board.height;
        for (int index = 0; index < count; index++) {
            int move = ((Number) board.moves.get(index)).intValue();
            int cell = move / 8;
            if (cell < 0 || cell >= cellCount) {
                return null;
            }
            state = state.fill(cell, move % 8);
        }
        return state;
    }

    /**
     * The next fill on a board that can still be finished in left fills: one that finishes it ("finish"), else the
     * fill after which left - 1 fills still finish it that joins the most areas ("keeps-in-limit"; first such in
     * region and colour order). Null when none is found or the checker gives up.
     */
    public static FilterSpec explainSolvable(RegionView view, int colours, int left, LimitChecker checker) {
        BitBoard board = view.board;
        // Every fill that merges something, as {joined count, region, colour}; a finishing fill wins at once.
        java.util.ArrayList fills = new java.util.ArrayList();
        for (long live = board.cells; live != 0; live &= live - 1) {
            int region = Long.numberOfTrailingZeros(live);
            for (int colour = 0; colour < colours; colour++) {
                long joined = board.maskOf(region, colour);
                if (colour == board.groups[region] || joined == 0L) {
                    continue;
                }
                if (board.merge(region, colour).countCells() <= 1) {
                    return spec("finish", view, region, colour, joined,
                            "Fill the glowing squares " + colourName(colour) + ".",
                            "That colour covers the whole board: one fill finishes it.");
                }
                fills.add(new int[]{Long.bitCount(joined), region, colour});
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
            boolean finishes = checker.canFinish(board.merge(region, colour), left - 1);
            if (checker.gaveUp) {
                return null;
            }
            if (!finishes) {
                continue;
            }
            long joined = board.maskOf(region, colour);
            String reason = fill[0] == 1
                    ? "it joins the " + colourName(colour) + " area beside it"
                    : "it joins " + fill[0] + " areas beside it";
            return spec("keeps-in-limit", view, region, colour, joined,
                    "Fill the glowing squares " + colourName(colour) + ".",
                    "Try " + colourName(colour) + " here: " + reason + ", and from there "
                            + Words.count("fill", left - 1) + " can still finish the board.");
        }
        return null;
    }

    private static FilterSpec spec(String kind, RegionView view, int region, int colour, long joined, String title,
            String text) {
        Set area = view.cellsOf(1L << region);
        Set swallowed = view.cellsOf(joined);
        return new FilterSpec(kind, view.firstCell(region), colour, area, swallowed, area, title, text, null, 0, 768);
    }
}
