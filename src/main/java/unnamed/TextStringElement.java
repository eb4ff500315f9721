package unnamed;

import android.content.Context;

/**
 * The modifier element of a plain-string text (BasicText): makes the TextNode that measures the string in the
 * constraints with the style (maxLines, softWrap, overflow) and draws it, and updates that node when the string or
 * its settings change; minLines sets its least height (TextScaler). The colour producer is kept but not used by
 * the node (the style's colour is drawn).
 */
public final class TextStringElement extends wp1 {
    public final String text;
    public final Style style;
    public final FontResolver fontResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorProducer color;

    public TextStringElement(String text, Style style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines,
            int minLines, ColorProducer color) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
    }

    @Override
    public qp1 create() {
        return new TextNode(new AnnotatedText(text), style, fontResolver, null, overflow, softWrap, maxLines, minLines, null, null);
    }

    @Override
    public void update(Node node) {
        TextNode textNode = (TextNode) node;
        if (!text.equals(textNode.text)) {
            textNode.text = text;
            textNode.annotated = new AnnotatedText(text);
        }
        textNode.style = style;
        textNode.fontFamilyResolver = fontResolver;
        textNode.overflow = overflow;
        textNode.softWrap = softWrap;
        textNode.maxLines = maxLines;
        textNode.minLines = minLines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStringElement)) {
            return false;
        }
        TextStringElement o = (TextStringElement) other;
        return text.equals(o.text) && java.util.Objects.equals(style, o.style) && fontResolver == o.fontResolver
                && overflow == o.overflow && softWrap == o.softWrap && maxLines == o.maxLines && minLines == o.minLines
                && java.util.Objects.equals(color, o.color);
    }

    @Override
    public int hashCode() {
        int h = text.hashCode() * 31 + java.util.Objects.hashCode(style);
        h = h * 31 + System.identityHashCode(fontResolver);
        h = (h * 31 + overflow) * 31 + (softWrap ? 1 : 0);
        h = (h * 31 + maxLines) * 31 + minLines;
        return h * 31 + java.util.Objects.hashCode(color);
    }

    /**
     * BasicText's layout: one layout node whose modifier ends with the text element (the node sizes itself to the
     * text; the empty policy takes the size it is given). The font resolver is remembered for the context. BasicText's
     * 11th argument is the overflow and its 14th the least lines (Compose's order, as its first-commit callers pass them).
     */
    public static void layoutText(String text, Modifier4 modifier, Style style, int overflow, boolean softWrap, int maxLines,
            int minLines, ColorProducer color, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object remembered = composer.rememberedValue();
        FontResolver resolver;
        if (remembered instanceof FontResolver && ((FontResolver) remembered).context == context) {
            resolver = (FontResolver) remembered;
        } else {
            resolver = new FontResolver(context);
            composer.updateRememberedValue(resolver);
        }
        TextStringElement element = new TextStringElement(text, style, resolver, overflow, softWrap, maxLines, minLines, color);
        Draw.layout(composer, Spacers.POLICY, Modifier4.combine(modifier == null ? NoOpModifier.INSTANCE : modifier, element),
                null, null, 0);
    }
}
