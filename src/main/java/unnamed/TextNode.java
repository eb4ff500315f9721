package unnamed;

/**
 * The node of a text element: measures its text in the constraints (android StaticLayout through TextMeasurer) and
 * draws it. Other files also use the name for a plain text piece of a formatted pattern (the String constructor).
 */
public class TextNode extends Node implements ComposeTypes.Measuring, ComposeTypes.Drawing {
    public TextLayoutNode layout;
    public boolean wasSelectionEnabled;
    public SelectionCoordinator previousSelection;

    public String text;
    public AnnotatedText annotated;
    public Style style;
    public FontResolver fontFamilyResolver;
    public UnaryCallback onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public SelectionCoordinator selectionController;
    public ColorSource color;
    /** The last measured text. */
    public MeasuredText measured;
    /** The text substitution shown in place of text (null: none); cleared by DispatchingTask kind 12. */
    public Object substitution;

    public TextNode(String text) {
        this.text = text;
    }

    public TextNode(AnnotatedText text, Style style, FontResolver fontFamilyResolver, UnaryCallback onTextLayout, int overflow, boolean softWrap,
                    int maxLines, int minLines, SelectionCoordinator selectionController, ColorSource color) {
        this.annotated = text;
        this.text = text.text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.selectionController = selectionController;
        this.color = color;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        TextMeasurer measurer = new TextMeasurer(this.fontFamilyResolver, scope.getDensity(), scope.getFontScale());
        long c = this.softWrap ? constraints : Constraints.create(Constraints.minWidth(constraints), Constraints.Infinity,
                Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        Style style = this.style;
        int leastHeight = 0;
        if (this.minLines > 1 && style != null) {
            // The height of minLines lines becomes the least height (TextScaler, kept while its inputs stay).
            ScreenDensity density = new ScreenDensity(scope.getDensity(), scope.getFontScale());
            TextScaler scaler = TextScaler.cachedInstance;
            if (scaler == null || scaler.scale != scope.getLayoutDirection() || !java.util.Objects.equals(scaler.paint, style)
                    || !scaler.textStyle.equals(density) || scaler.layoutDirection != this.fontFamilyResolver) {
                scaler = new TextScaler(scope.getLayoutDirection(), style, density, this.fontFamilyResolver);
                TextScaler.cachedInstance = scaler;
            }
            c = scaler.mapIndex(this.minLines, c);
            leastHeight = Constraints.minHeight(c);
        }
        MeasuredText m = measurer.layout(this.text, style != null ? style : (TextStyle) TextStyle.Default, !this.softWrap && this.overflow == 2 ? 1 : this.maxLines, this.overflow, c);
        this.measured = m;
        if (this.onTextLayout != null) {
            this.onTextLayout.invoke(m);
        }
        int w = Math.min(m.getWidth(), Constraints.maxWidth(constraints));
        int h = Math.max(m.getHeight(), leastHeight);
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
            int saved = ctx.canvas.save();
            // Clipped only where the text overflows its box (more lines than allowed, or wider or taller than the
            // node), as a text layout's visual overflow is: a glyph taller than its line (a big letter in a small
            // line height) shows whole.
            MultiParagraphLayout text = m.multiParagraph;
            if (text.didExceedMaxLines || text.width > ctx.getWidth() || text.height > ctx.getHeight()) {
                ctx.canvas.clipRect(0, 0, ctx.getWidth(), ctx.getHeight());
            }
            m.multiParagraph.paint(ctx.canvas, 16L);
            ctx.canvas.restoreToCount(saved);
        }
        ctx.drawContent();
    }

    /**
     * The layout the selection code keeps: none yet (LayoutSnapshot is not a text layout; text selection is not
     * written), so the selection state holds no layout.
     */
    public LayoutSnapshot currentLayout() {
        return null;
    }
}
