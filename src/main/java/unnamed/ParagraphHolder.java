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

    /**
     * One paragraph of the intrinsics' text (AndroidParagraph) in the constraints' width (its widest line when the
     * width is unbounded), up to maxLines lines; overflow 2 ends the last line with an ellipsis.
     */
    public ParagraphHolder(TextPaintConfig intrinsics, int maxLines, int overflow, long constraints) {
        this(intrinsics.text.text, intrinsics, Constraints.maxWidth(constraints) == Constraints.Infinity
                ? (int) Math.ceil(intrinsics.maxIntrinsicWidth()) : Constraints.maxWidth(constraints), maxLines, overflow == 2);
    }

    public void paint(android.graphics.Canvas canvas) {
        this.layout.layout.draw(canvas);
    }
}
