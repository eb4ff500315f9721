package unnamed;

/**
 * A loop puzzle as the line solver (LineSolver) sees it: units (cells and grid points) whose rules an edge touches,
 * a unit's conflict on a set of edge states, and the checks for a closed loop. WordPuzzle (numbers around cells) is
 * one. Both name sets the files use are here; each default leads to the abstract one of the pair.
 */
public interface LoopState {
    /** Hands callback every unit whose rule edge takes part in. */
    void collectWords(int edge, qn0 callback);

    /** Every rule is met by the edge states. */
    boolean checkSolution(int[] edges);

    GridTopology getGrid();

    /** The unit's conflict with the edge states, or null. */
    Header solveCell(int unit, int[] edges);

    /** Closing the loop of component index through extraEdge is allowed. */
    boolean checkCell(int[] edges, Components components, int index, int extraEdge);

    int getUnits();

    default void visit(int edge, qn0 callback) {
        collectWords(edge, callback);
    }

    default GridTopology getTopology() {
        return getGrid();
    }

    default boolean canMerge(int[] edges, Components components, int index, int extraEdge) {
        return checkCell(edges, components, index, extraEdge);
    }

    default boolean isComplete(int[] edges) {
        return checkSolution(edges);
    }

    default Header checkCell(int unit, int[] edges) {
        return solveCell(unit, edges);
    }

    /** The loop must pass through this cell (false unless the puzzle says so). */
    default boolean isBlocked(int cell) {
        return false;
    }
}
