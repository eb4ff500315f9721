/*
 * Android line-height span that sets each line's ascent-to-descent height to the rounded-up target
 * height, splitting it in the font's own descent ratio.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightSpacer implements LineHeightSpan {
    public final float lineHeight;

    public LineHeightSpacer(float heightPx) {
        this.lineHeight = heightPx;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int spacingHeight = fm.descent - fm.ascent;
        // A zero or negative font height returns before the division, leaving the metrics
        // unchanged.
        if (spacingHeight <= 0)
            return;
        int maxHeight = (int)((float)Math.ceil(this.lineHeight));
        // With ascent -8 and descent 2, the font height is 10; a target of 20.3 gives maxHeight
        // 21, descent ceil(2 × 2.1) = 5 and ascent 5 - 21 = -16.
        int addedDescent = (int) Math.ceil((double) fm.descent * (maxHeight * 1.0f / spacingHeight));
        fm.descent = addedDescent;
        fm.ascent = addedDescent - maxHeight;
    }
}
