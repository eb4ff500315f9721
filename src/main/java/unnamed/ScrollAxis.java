package unnamed;

/** The axis a scrollable moves along (Repository.kt's scrollState): its packed offsets use x for Horizontal, y for Vertical. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
