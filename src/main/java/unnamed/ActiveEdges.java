package unnamed;

/** Edge filter for LineSolver.traceSingleLoop: edge e is on when edges[e] is 1. */
public final class ActiveEdges implements UnaryFunction {
    public final int[] edges;

    public ActiveEdges(int[] edges) {
        this.edges = edges;
    }

    @Override
    public Object invoke(Object edge) {
        return edges[((Number) edge).intValue()] == 1;
    }
}
