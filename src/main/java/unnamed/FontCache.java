package unnamed;

public class FontCache {
    public FontResolver resolver;
    public FallbackTypeface fallback;
}
