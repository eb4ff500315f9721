package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/** One paragraph laid out by android.text.StaticLayout, with the line and offset queries of the text layout. */
public class ParagraphLayout {
    public final Layout layout;
    public final int lineCount;
    public final int paddingTop = 0;
    /** A word iterator the text layout result caches here (any object). */
    public Object wordIterator;
    public final TextPaint params;

    /** Lays text out in width pixels; maxLines limits the lines, ellipsis ends the last one with an ellipsis. */
    public ParagraphLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, int maxLines, boolean ellipsis, float lineHeightPx) {
        CharSequence content = text;
        if (lineHeightPx > 0.0f && text.length() > 0) {
            android.text.SpannableString s = new android.text.SpannableString(text);
            s.setSpan(new android.text.style.LineHeightSpan.Standard(Math.max(1, Math.round(lineHeightPx))), 0, text.length(), android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            content = s;
        }
        StaticLayout.Builder b = StaticLayout.Builder.obtain(content, 0, content.length(), paint, Math.max(0, width))
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(maxLines);
        if (ellipsis) {
            b.setEllipsize(TextUtils.TruncateAt.END);
        }
        this.layout = b.build();
        this.lineCount = Math.min(this.layout.getLineCount(), maxLines);
        this.params = paint;
    }

    public int getLineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return this.layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return this.layout.getLineBottom(line);
    }

    public float getLineBaseline(int line) {
        return this.layout.getLineBaseline(line);
    }

    public float getLineLeft(int line) {
        return this.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return this.layout.getLineRight(line);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return this.layout.getPrimaryHorizontal(offset);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return this.layout.getSecondaryHorizontal(offset);
    }

    public boolean isRtlCharAt(int offset) {
        return this.layout.isRtlCharAt(offset);
    }

    /** The height of the laid-out lines (up to the line limit). */
    public int getHeight() {
        return this.lineCount == 0 ? 0 : this.layout.getLineBottom(this.lineCount - 1);
    }
}
