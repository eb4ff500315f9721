package unnamed;

/**
 * The Links solver under the hint texts' name: the same functions as GridSolver (findMove, fromHex, the direction
 * from a cell to its neighbour).
 */
public final class PathSolver {
    public static final PathSolver INSTANCE = new PathSolver();

    private PathSolver() {
    }

    /** The easiest move at or below level (see GridSolver.findMove), or null. */
    public static Move findMove(Grid grid, int[] links, int level) {
        return GridSolver.findMove(grid, links, level);
    }

    public static int[] fromHex(String string) {
        return GridSolver.fromHex(string);
    }

    /** 0 up, 1 right, 2 down, 3 left; -1 when the cells are not neighbours. */
    public static int directionBetween(int size, int cell, int target) {
        return GridSolver.indexOfDirection(size, cell, target);
    }
}
