package unnamed;

public class TextFactor {
    public TextFactor(int p0) {}
}
