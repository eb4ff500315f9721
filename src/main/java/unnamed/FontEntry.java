package unnamed;

/** One font file of a family: a font resource, its weight and style (0 normal, 1 italic). */
public class FontEntry {
    public final int resId;
    public final FontWeight weight;
    public final int style;

    public FontEntry(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    public FontEntry(int resId, FontWeight weight) {
        this(resId, weight, 0);
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + resId + ", weight=" + weight + ", style=" + (style == 1 ? "Italic" : "Normal") + ')';
    }
}
