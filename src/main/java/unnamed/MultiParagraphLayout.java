/*
 * Splits the text at newlines and lays out each part with a ParagraphHolder, capped at the lines
 * still unused. Each part's character range, line range and vertical span are stacked into an s02
 * by running sums. The paint methods translate the canvas to each paragraph's top and change the
 * layout's shared TextPaint only for that draw, restoring it afterwards. checkOffset and
 * checkLineOffset validate indices against the text length and the line count laid out.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The paragraphs of a text laid out one under another in the constraints' width (newlines split paragraphs),
 * up to maxLines lines; overflow 2 ends the last line with an ellipsis.
 */
public class MultiParagraphLayout {
    public final TextPaintConfig intrinsics;
    public final TextPaintConfig layoutInput;
    public final ArrayList paragraphs = new ArrayList();
    public final ArrayList placeholderRects = new ArrayList();
    public final int maxLines;
    public final boolean didExceedMaxLines;
    public final int lineCount;
    public final double width;
    public final double height;

    public MultiParagraphLayout(TextPaintConfig intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.layoutInput = intrinsics;
        this.maxLines = maxLines;
        int maxWidth = Constraints.maxWidth(constraints);
        // With no width bound, the widest unwrapped line sets the width, rounded up: an intrinsic
        // width of 120.3 gives 121.
        int width = maxWidth == Constraints.Infinity ? (int) Math.ceil(intrinsics.maxIntrinsicWidth()) : maxWidth;
        String text = intrinsics.text.text;
        int start = 0;
        int lines = 0;
        float top = 0.0f;
        boolean exceeded = false;
        // The limit -1 keeps trailing empty parts, so "a\n" yields two paragraphs and the empty
        // second one still takes a line.
        String[] parts = text.split("\n", -1);
        for (int i = 0; i < parts.length; i++) {
            int remaining = maxLines - lines;
            // Once maxLines is used up, the remaining paragraphs are not laid out at all and the
            // layout is marked as exceeded.
            if (remaining <= 0) {
                exceeded = true;
                break;
            }
            String part = parts[i];
            boolean last = i == parts.length - 1;
            ParagraphHolder holder = new ParagraphHolder(part, intrinsics, width, remaining, overflow == 2);
            int used = holder.layout.lineCount;
            // exceeded only becomes true when the paragraph's own layout produced more lines than
            // it was allowed.
            if (holder.layout.layout.getLineCount() > remaining || (!last && lines + used >= maxLines)) {
                exceeded = exceeded || holder.layout.layout.getLineCount() > remaining;
            }
            int end = start + part.length();
            this.paragraphs.add(new s02(holder, start, end, lines, lines + used, top, top + holder.height));
            lines += used;
            top += holder.height;
            // The +1 skips the newline: for "ab\ncd" the ranges are 0..2 and 3..5.
            start = end + 1;
        }
        this.didExceedMaxLines = exceeded;
        this.lineCount = lines;
        this.width = width;
        this.height = top;
    }

    public void checkOffset(int offset) {
        // An offset equal to the length is allowed, the position after the last character.
        if (offset < 0 || offset > this.intrinsics.text.text.length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + this.intrinsics.text.text.length() + ']');
        }
    }

    public void checkLineOffset(int line) {
        if (line < 0 || line >= this.lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }

    /** Draws every paragraph at its top; a specified colour (not 16) replaces the style's. */
    public void paint(android.graphics.Canvas canvas, long color) {
        for (Object o : this.paragraphs) {
            s02 p = (s02) o;
            // save and restoreToCount keep each paragraph's translate from adding onto the next
            // one's.
            int saved = canvas.save();
            canvas.translate(0.0f, p.top);
            android.text.TextPaint paint = p.holder.layout.params;
            int old = paint.getColor();
            // A colour of 16 means none was given, so the style's own colour is kept.
            if (color != 16L) {
                paint.setColor(Color2.toArgb(color));
            }
            p.holder.paint(canvas);
            // The TextPaint belongs to the paragraph's layout, so its colour must be put back for
            // later draws.
            paint.setColor(old);
            canvas.restoreToCount(saved);
        }
    }

    /**
     * Draws every paragraph at its top in color (16 = the style's own), with the decoration (1 underline, 2 line
     * through) and draw style (a StrokeStyle outlines the glyphs) given; a shadow as the style keeps it (offset only,
     * no colour or blur) is not drawn.
     */
    public void c(DrawScope canvas, long color, Object shadow, Object decoration, Object drawStyle) {
        paintWith(canvas.nativeCanvas, color, null, 1.0f, decoration, drawStyle);
    }

    /** As c, the glyphs filled with brush (over the whole text's size) at alpha. */
    public void paintBrush(DrawScope canvas, xu2 brush, float alpha, Object shadow, Object decoration, Object drawStyle) {
        paintWith(canvas.nativeCanvas, 16L, brush, alpha, decoration, drawStyle);
    }

    private void paintWith(android.graphics.Canvas canvas, long color, xu2 brush, float alpha, Object decoration, Object drawStyle) {
        // One shader sized to the whole text, so a gradient runs across all paragraphs instead of
        // restarting in each.
        android.graphics.Shader shader = brush == null ? null : brush.toShader((float) this.width, (float) this.height);
        for (Object o : this.paragraphs) {
            s02 p = (s02) o;
            int saved = canvas.save();
            canvas.translate(0.0f, p.top);
            android.text.TextPaint paint = p.holder.layout.params;
            int oldColor = paint.getColor();
            android.graphics.Shader oldShader = paint.getShader();
            android.graphics.Paint.Style oldStyle = paint.getStyle();
            float oldWidth = paint.getStrokeWidth();
            boolean oldUnderline = paint.isUnderlineText();
            boolean oldStrike = paint.isStrikeThruText();
            if (shader != null) {
                paint.setShader(shader);
                if (!Float.isNaN(alpha)) {
                    // Alpha is clamped to 0..1 and scaled: 0.5 gives round(127.5) = 128; NaN
                    // leaves the paint's alpha as it is.
                    paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
                }
            } else if (color != 16L) {
                paint.setColor(Color2.toArgb(color));
            }
            if (decoration instanceof TextDecorationSpan) {
                int flags = ((TextDecorationSpan) decoration).value;
                // Bit 1 turns underline on and bit 2 strike-through, so 3 sets both; any other
                // decoration type leaves the paint's flags.
                paint.setUnderlineText((flags & 1) != 0);
                paint.setStrikeThruText((flags & 2) != 0);
            }
            if (drawStyle instanceof StrokeStyle) {
                // Any other draw style leaves the paint's style as it was, normally a fill.
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(((StrokeStyle) drawStyle).width);
            }
            try {
                p.holder.paint(canvas);
            } finally {
                paint.setColor(oldColor);
                paint.setShader(oldShader);
                paint.setStyle(oldStyle);
                paint.setStrokeWidth(oldWidth);
                paint.setUnderlineText(oldUnderline);
                paint.setStrikeThruText(oldStrike);
                canvas.restoreToCount(saved);
            }
        }
    }
}
