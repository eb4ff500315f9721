/*
 * Lays out and paints one string. measure builds a fresh TextMeasurer, stores its result in
 * measured and sizes the node from it; draw paints that stored result, so nothing is painted until
 * a measure has run.
 */
package unnamed;

/** The node of a PlainTextElement: measures its string in the constraints (TextMeasurer) and draws it. */
public class PlainTextNode extends Node implements ComposeTypes.Measuring, ComposeTypes.Drawing {
    public String text = "";
    public Style style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** The last measured text. */
    public MeasuredText measured;

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        TextMeasurer measurer = new TextMeasurer(this.fontResolver, scope.getDensity(), scope.getFontScale());
        // Without soft wrap the max width becomes infinite so lines never break, while the min
        // width and the height bounds are kept.
        long c = this.softWrap ? constraints : Constraints.create(Constraints.minWidth(constraints), Constraints.Infinity,
                Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        // No soft wrap with overflow 2 forces a single line; a null style falls back to
        // TextStyle.Default.
        MeasuredText m = measurer.layout(this.text, this.style != null ? this.style : (TextStyle) TextStyle.Default,
                !this.softWrap && this.overflow == 2 ? 1 : this.maxLines, this.overflow, c);
        this.measured = m;
        // Unwrapped text may be wider than allowed, so the width is clamped; the height is not.
        int w = Math.min(m.getWidth(), Constraints.maxWidth(constraints));
        int h = m.getHeight();
        final Placeable placeable = inner.measure(Constraints.fixed(w, h));
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> place = placementScope -> {
            ((PlacementScope) placementScope).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(w, h, null, place);
    }

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        MeasuredText m = this.measured;
        if (m != null) {
            // Clipping to the node's bounds cuts text wider than the clamped width; the save and
            // restore leave the canvas as it was for drawContent.
            int saved = ctx.canvas.save();
            ctx.canvas.clipRect(0, 0, ctx.getWidth(), ctx.getHeight());
            m.multiParagraph.paint(ctx.canvas, 16L);
            ctx.canvas.restoreToCount(saved);
        }
        ctx.drawContent();
    }
}
