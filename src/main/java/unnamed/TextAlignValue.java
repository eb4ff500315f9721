package unnamed;

public class TextAlignValue {
    public TextAlignValue(int p0) {}
}
