package unnamed;

/** A loaded typeface (see ResolvedFont). */
public class FontResult extends ResolvedFont {
    public FontResult(android.graphics.Typeface typeface) {
        super(typeface);
    }
}
