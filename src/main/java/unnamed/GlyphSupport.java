package unnamed;

public class GlyphSupport {
    public static ThreadLocal builderCache;
    public Object /* used: hasGlyph(String)*/ paint;
}
