package unnamed;

public class SelectionStyle {
    public long color;
}
