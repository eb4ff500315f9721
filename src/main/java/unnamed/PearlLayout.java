package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * The pearls loop as the line solver sees it (LoopState): a size x size board (topology) with its clue pattern,
 * 'b' a black pearl, 'w' a white pearl, '.' none; edges 1 line, 2 crossed, 0 undecided. Units: the pearl rule of
 * each cell, then the loop rule at each cell's centre. (The same loop view the wave-6 LongArrayBuffer draft held,
 * kept out of the core: LoopState and the pearl rules are outside it.)
 */
public final class PearlLayout implements LoopState {
    public final GridTopology topology;
    public final String pattern;

    public PearlLayout(GridTopology topology, String pattern) {
        this.topology = topology;
        this.pattern = pattern;
    }

    private int cellTotal() {
        return topology.size * topology.size;
    }

    /** Hands callback the loop units at both ends of edge and the pearls within two squares of them. */
    @Override
    public void collectWords(int edge, qn0 callback) {
        int n = topology.size;
        int total = cellTotal();
        int[] ends = {topology.edgeStart[edge], topology.edgeEnd[edge]};
        LinkedHashSet<Integer> pearls = new LinkedHashSet<>();
        for (int end : ends) {
            callback.i(total + end);
            int row = end / n;
            int col = end % n;
            for (int r = Math.max(0, row - 2); r <= Math.min(n - 1, row + 2); r++) {
                for (int c = Math.max(0, col - 2); c <= Math.min(n - 1, col + 2); c++) {
                    int cell = r * n + c;
                    if (Math.abs(r - row) + Math.abs(c - col) <= 2 && pattern.charAt(cell) != '.') {
                        pearls.add(cell);
                    }
                }
            }
        }
        for (Integer cell : pearls) {
            callback.i(cell);
        }
    }

    /** One closed loop through every pearl, each keeping its rule. */
    @Override
    public boolean checkSolution(int[] edges) {
        return PreferenceCodec.isSolved(topology, pattern, edges);
    }

    @Override
    public GridTopology getGrid() {
        return topology;
    }

    /** A pearl's rule (black: turn with straight arms; white: go straight), or the loop rule at a cell's centre. */
    @Override
    public Header solveCell(int unit, int[] edges) {
        int total = cellTotal();
        if (unit >= total) {
            int cell = unit - total;
            // A pearl's centre must be on the loop, so it takes the strict form of the rule.
            return LineSolver.classifyCell(topology, edges, cell, pattern.charAt(cell) != '.', true);
        }
        char pearl = pattern.charAt(unit);
        if (pearl == 'b') {
            return PreferenceCodec.deduceFromClue(unit, topology, pattern, edges);
        }
        if (pearl == 'w') {
            return PreferenceCodec.deduceStraight(unit, topology, edges);
        }
        return null;
    }

    /** Closing the loop (through extraEdge when it is one) is allowed only when that solves the board. */
    @Override
    public boolean checkCell(int[] edges, Components components, int index, int extraEdge) {
        int[] closed = Arrays.copyOf(edges, edges.length);
        if (extraEdge >= 0) {
            closed[extraEdge] = 1;
        }
        return PreferenceCodec.isSolved(topology, pattern, closed);
    }

    @Override
    public int getUnits() {
        return 2 * cellTotal();
    }

    /** The loop must pass through every pearl. */
    @Override
    public boolean isBlocked(int cell) {
        return cell < cellTotal() && pattern.charAt(cell) != '.';
    }
}
