package unnamed;

/** The loop rule at a grid point (LineSolver.classifyCell under the word puzzle's name). */
public final class EdgeSolver {
    private EdgeSolver() {
    }

    public static Header solveEdge(GridTopology topo, int[] edges, int point, boolean aggressive, boolean allowDouble) {
        return LineSolver.classifyCell(topo, edges, point, aggressive, allowDouble);
    }
}
