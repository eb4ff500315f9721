package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The paint and measures of a text in a style (the multi-paragraph intrinsics): a TextPaint with colour, size,
 * typeface, letter spacing and stroke, the alignment and line height of the paragraph, and the widest line.
 */
public class TextPaintConfig {
    public final AnnotatedText text;
    public final Style style;
    public final Object placeholders;
    public final float density;
    public final float fontScale;
    public final FontResolver fontFamilyResolver;
    public final TextPaint paint;
    public final Layout.Alignment alignment;
    public final float lineHeightPx;
    private float maxWidth = -1.0f;

    public TextPaintConfig(AnnotatedText text, Style style, Object placeholders, Object density, FontResolver fontFamilyResolver, boolean unused) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        if (density instanceof DrawScope) {
            this.density = ((DrawScope) density).density;
            this.fontScale = ((DrawScope) density).fontScale;
        } else {
            this.density = FontResolver.density();
            this.fontScale = FontResolver.fontScale();
        }
        SpanStyleData span = style != null ? style.spanStyle : SpanStyleData.EMPTY;
        ParagraphStyle para = style != null ? style.paragraphStyle : ParagraphStyle.EMPTY;
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float defaultSize = 14.0f * this.density * this.fontScale;
        float size = TextUnitUtils.isUnspecified(span.fontSize) ? defaultSize : TextUnitUtils.toPx(span.fontSize, this.density, this.fontScale, defaultSize);
        this.paint.setTextSize(size);
        this.paint.setColor(span.color == 16L ? 0xFF000000 : Color2.toArgb(span.color));
        this.paint.density = this.density;
        int weight = span.fontWeight != null ? span.fontWeight.weight : 400;
        int fontStyle = span.fontStyle != null ? span.fontStyle.value : 0;
        Typeface typeface = fontFamilyResolver != null
                ? fontFamilyResolver.resolve(span.fontFamily, span.fontWeight, fontStyle, 0)
                : Typeface.create(Typeface.DEFAULT, weight, fontStyle == 1);
        this.paint.setTypeface(typeface);
        if (!TextUnitUtils.isUnspecified(span.letterSpacing)) {
            long type = TextUnitUtils.typeOf(span.letterSpacing);
            float v = TextUnitUtils.valueOf(span.letterSpacing);
            this.paint.setLetterSpacing(type == TextUnitUtils.EM ? v : v * this.density * this.fontScale / size);
        }
        if (span.textDecoration != null) {
            this.paint.setUnderlineText((span.textDecoration.value & 1) != 0);
            this.paint.setStrikeThruText((span.textDecoration.value & 2) != 0);
        }
        if (span.drawStyle instanceof DrawStyle && ((DrawStyle) span.drawStyle).isStroke) {
            // The span's draw style (a Stroke outlines the glyphs: the "In progress" stamp's outline run).
            new StrokeStyleSpan((DrawStyle) span.drawStyle).updateDrawState(this.paint);
        }
        this.alignment = alignmentOf(para.textAlign);
        this.lineHeightPx = TextUnitUtils.isUnspecified(para.lineHeight) ? -1.0f : TextUnitUtils.toPx(para.lineHeight, this.density, this.fontScale, size);
    }

    /** 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end (0 unspecified: start). */
    public static Layout.Alignment alignmentOf(int textAlign) {
        switch (textAlign) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    /** The width of the widest line, unwrapped. */
    public double maxIntrinsicWidth() {
        if (this.maxWidth < 0.0f) {
            float widest = 0.0f;
            for (String line : this.text.text.split("\n", -1)) {
                widest = Math.max(widest, Layout.getDesiredWidth(line, this.paint));
            }
            // With letter spacing the line breaker can need a little more than the desired width: half a pixel more
            // keeps a line that fits from wrapping when it is laid out in its own intrinsic width.
            if (widest != 0.0f && this.paint.getLetterSpacing() != 0.0f) {
                widest += 0.5f;
            }
            this.maxWidth = widest;
        }
        return this.maxWidth;
    }

    /** The width of the widest word. */
    public double minIntrinsicWidth() {
        float widest = 0.0f;
        for (String word : this.text.text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, this.paint));
        }
        return widest;
    }

    /** Fonts here load synchronously from resources, so a resolved font never goes stale. */
    public boolean hasStaleResolvedFonts() {
        return false;
    }
}
