package unnamed;

/**
 * A board's remembered cell animations as the gauge drawing receives them (ListItemAnimState is
 * the one these come from).
 */
public interface CellTransition {
}
