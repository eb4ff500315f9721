package unnamed;

public class TextAlignment {
    public TextAlignment(int p0) {}
}
