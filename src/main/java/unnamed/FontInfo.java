package unnamed;

/** One font a font provider answers with: the bundled font resource, its weight and slant, and a result code (0: found). */
public class FontInfo {
    public int resultCode;
    public int resourceId;
    public int weight;
    public boolean italic;

    public FontInfo() {
    }

    public FontInfo(int resourceId, int weight, boolean italic, int resultCode) {
        this.resourceId = resourceId;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
