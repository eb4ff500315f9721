package unnamed;

import android.content.Context;

/**
 * Text(...) for callers that stand beside the text toolkit rather than in it (TextCompose, Labels): the same
 * parameters and defaults as TextComposables.BasicText (one defaults bit per parameter: text, modifier, color,
 * colour producer, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style), laid out by a PlainTextNode.
 */
public final class PlainText {
    private PlainText() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object decoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle textStyle, Composer composer, int defaults) {
        Modifier4 mod = (defaults & 2) != 0 || modifier == null ? NoOpModifier.INSTANCE : Modifier4.wrap(modifier);
        if ((defaults & 4) != 0) {
            color = Color3.Unspecified;
        }
        if ((defaults & 0x10) != 0) {
            fontSize = TextUnitUtils.Unspecified;
        }
        if ((defaults & 0x40) != 0) {
            fontWeight = null;
        }
        if ((defaults & 0x100) != 0) {
            letterSpacing = TextUnitUtils.Unspecified;
        }
        if ((defaults & 0x200) != 0) {
            decoration = null;
        }
        if ((defaults & 0x400) != 0) {
            textAlign = null;
        }
        if ((defaults & 0x800) != 0) {
            lineHeight = TextUnitUtils.Unspecified;
        }
        if ((defaults & 0x1000) != 0) {
            overflow = 1;
        }
        if ((defaults & 0x2000) != 0) {
            softWrap = true;
        }
        if ((defaults & 0x4000) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 0x8000) != 0) {
            minLines = 1;
        }
        TextStyle given = (defaults & 0x20000) != 0 ? null : textStyle;
        if (given == null) {
            given = TextStyle.Default;
        }
        Style style = given instanceof Style ? (Style) given : new Style(given.spanStyle, given.paragraphStyle);
        // 16 marks an unspecified color: fall back to the style's, then to the local content color.
        long textColor = color;
        if (textColor == 16L) {
            textColor = style.nativeClone();
            if (textColor == 16L) {
                textColor = ((Color3) composer.consume(ContentColorKt.LocalContentColor)).value;
            }
        }
        Style merged = Style.createStyle(style, textColor, fontSize, fontWeight, letterSpacing, decoration,
                textAlign != null ? textAlign.value : 0, lineHeight, 16609104);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object remembered = composer.rememberedValue();
        FontResolver resolver;
        if (remembered instanceof FontResolver && ((FontResolver) remembered).context == context) {
            resolver = (FontResolver) remembered;
        } else {
            resolver = new FontResolver(context);
            composer.updateRememberedValue(resolver);
        }
        PlainTextElement element = new PlainTextElement(text, merged, resolver, overflow, softWrap, maxLines, minLines);
        Draw.layout(composer, Spacers.POLICY, Modifier4.combine(mod, element), null, null, 0);
    }
}
