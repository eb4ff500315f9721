package unnamed;

/** A text with the bounds it takes (TypefaceLoaderBase.createBoundedText: empty bounds until measured). */
public class BoundedText {
    public final Bounds bounds;
    public final String text;

    public BoundedText(Bounds bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    @Override
    public String toString() {
        return "BoundedText(bounds=" + this.bounds + ", text=" + this.text + ")";
    }
}
