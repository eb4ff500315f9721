package unnamed;

public class FontContext {
    public FontCache cache;
}
