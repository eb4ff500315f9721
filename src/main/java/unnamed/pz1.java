package unnamed;

/** Orientation of a scroll or drag axis. */
public enum pz1 {
    Vertical,
    Horizontal
}
