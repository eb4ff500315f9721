package unnamed;

/** A font resolved for a text: its typeface (see FontResult). */
public class ResolvedFont {
    public final android.graphics.Typeface typeface;

    public ResolvedFont(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
