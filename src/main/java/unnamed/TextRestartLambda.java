/*
 * Captures every BasicText argument plus its changed and default masks, and replays the call when
 * f runs with the composer it is handed. The changedFlags argument is not read, and f returns
 * Unit.
 */
package unnamed;

/** The restart of BasicText: calls it again with the same values and the caller's flags marked for a restart. */
public class TextRestartLambda implements un0 {
    private final String text;
    private final Modifier4 modifier;
    private final long color;
    private final ColorProducer producer;
    private final long textSize;
    private final FontWeight weight;
    private final long letterSpacing;
    private final LocaleSpan span;
    private final TextAlignment shadow;
    private final long lineHeight;
    private final int minLines;
    private final boolean softWrap;
    private final int maxLines;
    private final int overflow;
    private final Style style;
    /**
     * First changed-flags word of the original call; f ORs in bit 0 before passing it through
     * updateChangedFlags.
     */
    private final int changed;
    /**
     * Second changed-flags word, passed through updateChangedFlags without extra bits.
     */
    private final int changed1;
    /**
     * Default mask, passed to BasicText unchanged.
     */
    private final int defaults;

    public TextRestartLambda(String text, Modifier4 modifier, long color, ColorProducer producer, long textSize, FontWeight weight, long letterSpacing,
                             LocaleSpan span, TextAlignment shadow, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Style style,
                             int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.producer = producer;
        this.textSize = textSize;
        this.weight = weight;
        this.letterSpacing = letterSpacing;
        this.span = span;
        this.shadow = shadow;
        this.lineHeight = lineHeight;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        // Arguments follow the constructor's order, so a new BasicText parameter has to be added
        // to the fields, the constructor and this call together.
        TextComposables.BasicText(text, modifier, color, producer, textSize, weight, letterSpacing, span, shadow, lineHeight, minLines, softWrap,
                maxLines, overflow, style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
