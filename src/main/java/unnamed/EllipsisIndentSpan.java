/*
 * A leading-margin span that reserves no margin. When the last line of the layout is ellipsized,
 * it translates the canvas horizontally by the sum of RectUtils' leading and trailing offsets for
 * that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan
        implements LeadingMarginSpan {

    @Override
    public final int getLeadingMargin(boolean b) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn. Only the layout's final line can be
        // shifted.
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        Marker marker = Markers.DEFAULT;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float leading = RectUtils.leadingOffset(layout, lineForOffset, paint);
        float shift = RectUtils.trailingOffset(layout, lineForOffset, paint) + leading;
        // A zero total skips the translate, so lines that need no shift leave the canvas
        // untouched.
        if (shift == 0.0f) {
            return;
        }
        canvas.getClass();
        canvas.translate(shift, 0.0f);
    }
}
