package unnamed;

/** Clip and grid modifiers. */
public class Clip {
    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** Keeps the grid's cells square: the width to height ratio is columns to rows. */
    public static Modifier4 withGrid(Object modifier, int columns, int rows) {
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }

    /** The board's grid: columns by rows square cells. */
    public static Modifier4 gridLines(Object modifier, int columns, int rows) {
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }
}
