package unnamed;

public class TextAlign {
    public TextAlign(byte p0) {}
}
