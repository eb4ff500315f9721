package unnamed;

/**
 * The columns of a lazy vertical grid (GridCells) under its short name; SwitchLambda2's column-width step (kind 14)
 * splits the width into the grid's columns.
 */
public interface tp0 {
}
