package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The Mosaic fill techniques (FillSolverHints' catalog: count, biggest-swallow, centre) judged on a player's fill
 * (HintChecker.findMove): each answers the hint for that fill when the fill is an instance of the technique on the
 * region board, else null. move packs the fill as region << 3 | colour. Every technique first asks that the board
 * can still be finished within the fills left (FillSimulator), as HintChecker's verdict does.
 */
public abstract class FillHints {
    public static final List ALL = ListUtils2.listOf(new String[]{"count", "biggest-swallow", "centre"});

    /** count: any fill that keeps the board within the limit. */
    public static FillHint countHint(RegionView layout, BitBoard board, int colours, int remaining, FillSimulator simulator,
            int move) {
        int region = move >> 3;
        int colour = move & 7;
        if (!fits(board, region, colour, remaining, simulator)) {
            return null;
        }
        return hint("count", layout, region, colour,
                "Count the colours against the fills left: " + Words.count("colour", board.countCells()) + " and "
                        + Words.count("fill", remaining) + ". This fill keeps the board within the limit.");
    }

    /** centre: a fill of the region with every other area fewest steps away (ties count), within the limit. */
    public static FillHint centreHint(RegionView layout, BitBoard board, int colours, int remaining, FillSimulator simulator,
            int move) {
        int region = move >> 3;
        int colour = move & 7;
        RegionScorer scorer = (RegionScorer) simulator.scorer;
        long best = Long.MIN_VALUE;
        for (long live = board.cells; live != 0L; live &= live - 1) {
            best = Math.max(best, scorer.score(board, Long.numberOfTrailingZeros(live)));
        }
        if (scorer.score(board, region) != best || !fits(board, region, colour, remaining, simulator)) {
            return null;
        }
        return hint("centre", layout, region, colour,
                "This area sits in the middle of the board: every other area is fewest steps away. Growing it "
                        + FloodHints.colourName(colour) + " joins its neighbours and stays in the limit.");
    }

    /** biggest-swallow: a fill that swallows the most neighbouring areas any fill can (ties count), within the limit. */
    public static FillHint biggestSwallowHint(RegionView layout, BitBoard board, int colours, int remaining,
            FillSimulator simulator, int move) {
        int region = move >> 3;
        int colour = move & 7;
        int biggest = FloodHints.maxJoinCount(null, board, colours);
        int swallowed = Long.bitCount(board.bordersWith(region, colour));
        if (swallowed == 0 || swallowed != biggest || !fits(board, region, colour, remaining, simulator)) {
            return null;
        }
        return hint("biggest-swallow", layout, region, colour,
                "Filling this area " + FloodHints.colourName(colour) + " swallows "
                        + Words.count("neighbouring area", swallowed) + " at once, the most any fill can, and the board"
                        + " can still be finished.");
    }

    private static boolean fits(BitBoard board, int region, int colour, int remaining, FillSimulator simulator) {
        if ((board.cells & (1L << region)) == 0L || colour == board.colours[region]) {
            return false;
        }
        return simulator.apply(board, region, colour, remaining) && !simulator.aborted;
    }

    /**
     * The hint for filling region with colour (FloodHints' step: the area and what it swallows lit), the board before
     * and after.
     */
    private static FillHint hint(String kind, RegionView layout, int region, int colour, String text) {
        Set area = layout.cellsOfRegion(region);
        FilterSpec spec = FloodHints.findMatchingStep(layout, kind, region, colour, area,
                FloodHints.swallowedCells(layout, region, colour),
                "Fill the glowing squares " + FloodHints.colourName(colour) + ".", text);
        ArrayList after = new ArrayList(layout.cells);
        for (Object cell : area) {
            after.set(((Number) cell).intValue(), Integer.valueOf(colour));
        }
        return new FillHint(spec, layout.cells, after);
    }
}
