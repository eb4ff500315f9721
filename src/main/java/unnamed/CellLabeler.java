package unnamed;

/**
 * The Links hint texts' labels for a square beside the hinted one (cell, on a board columns wide): kind 1 names a
 * neighbouring square ("the square above"), kind 2 the way to a tried neighbour (a Pair of the neighbour and what
 * went wrong there: "up").
 */
public final class CellLabeler implements qn0 {
    public final int columns;
    public final int cell;
    public final byte kind;

    public CellLabeler(int columns, int cell, byte kind) {
        this.columns = columns;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object i(Object item) {
        if (kind == 2) {
            int neighbour = ((Number) ((Pair) item).first).intValue();
            return HintBuilder.directionName(columns, cell, neighbour);
        }
        int neighbour = ((Number) item).intValue();
        switch (PathSolver.directionBetween(columns, cell, neighbour)) {
            case 0:
                return "the square above";
            case 1:
                return "the square to the right";
            case 2:
                return "the square below";
            default:
                return "the square to the left";
        }
    }
}
