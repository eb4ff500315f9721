package unnamed;

/**
 * A cage graph under the name SudokuUtils' solver uses: a = the cage of each cell, b = the cage
 * sums, graph = the CageGraph they come from.
 */
public final class xf {
    public final Object a;
    public final Object b;
    public final CageGraph graph;

    public xf(CageGraph graph) {
        this.graph = graph;
        this.a = graph.cageOfCell;
        this.b = graph.sums;
    }
}
