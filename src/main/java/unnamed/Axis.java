package unnamed;

/**
 * The main axis of a scrollable list or grid (its orientation).
 */
public enum Axis {
    Vertical,
    Horizontal
}
