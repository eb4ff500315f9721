package unnamed;

public enum Orientation {
    Vertical,
    Horizontal,
    /** Both axes (FractionalSizeMeasurePolicy fills each axis that is neither Vertical- nor Horizontal-only). */
    Both
}
