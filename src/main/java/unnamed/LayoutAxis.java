package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal
}
