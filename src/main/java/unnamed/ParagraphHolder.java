package unnamed;

/** A paragraph of text and its layout; height is what its lines take. */
public class ParagraphHolder {
    public final CharSequence text;
    public final ParagraphLayout layout;
    public final float width;
    public final float height;

    public ParagraphHolder(CharSequence text, TextPaintConfig config, int width, int maxLines, boolean ellipsis) {
        this.text = text;
        this.layout = new ParagraphLayout(text, config.paint, width, config.alignment, maxLines, ellipsis, config.lineHeightPx);
        this.width = width;
        this.height = this.layout.getHeight();
    }

    public void paint(android.graphics.Canvas canvas) {
        this.layout.layout.draw(canvas);
    }
}
