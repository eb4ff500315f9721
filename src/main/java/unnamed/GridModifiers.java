/*
 * Gives a board modifier the width-to-height ratio of a columns-by-rows grid so its cells stay
 * square; grid computes it and the other four methods pass their arguments to it unchanged.
 */
package unnamed;

/** Board modifiers: a grid of columns by rows square cells keeps the ratio columns to rows. */
public final class GridModifiers {

    private GridModifiers() {
    }

    public static Modifier4 grid(Object modifier, int columns, int rows) {
        // Float division keeps fractions (3 by 2 gives 1.5), and rows below 1 count as 1, so 6 by
        // 0 gives 6.0.
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }

    public static Modifier4 withGrid(Object modifier, int columns, int rows) {
        return grid(modifier, columns, rows);
    }

    public static Modifier4 withGridSize(Object modifier, int columns, int rows) {
        return grid(modifier, columns, rows);
    }

    public static Modifier4 gridAspect(Object modifier, int columns, int rows) {
        return grid(modifier, columns, rows);
    }

    public static Modifier4 cellGrid(Object modifier, int columns, int rows) {
        return grid(modifier, columns, rows);
    }
}
