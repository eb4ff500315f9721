/*
 * Reserves space in text without drawing anything. getSize marks the span as laid out, records the
 * paint's font metrics and sets width and height, and getWidth and getHeight check that getSize
 * has already run. Both sizes are ceil(0), so they come out as 0 and the span takes no horizontal
 * room.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;
    public int width;
    public int height;

    /**
     * Fails through LateInitChecks while getSize has not yet stored metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics != null) {
            return metrics;
        } else {
            LateInitChecks.throwUninitialized("fontMetrics");
            throw null;
        }
    }

    public final int getHeight() {
        if (!this.laidOut) {
            LayoutChecks.checkState("PlaceholderSpan is not laid out yet.");
        }

        return this.height;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            LayoutChecks.checkState("PlaceholderSpan is not laid out yet.");
        }

        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        float textSizeRaw = paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative and descent positive in font metrics, so descent above ascent means a
        // positive line height.
        if (!(this.getFontMetrics().descent > this.getFontMetrics().ascent)) {
            LayoutChecks.checkArgument("Invalid fontMetrics: line height can not be negative.");
        }

        float lineHeight = (float)Math.ceil(0.0F);
        this.width = (int)(float)Math.ceil(0.0F);
        this.height = (int)lineHeight;
        if (fm != null) {
            fm.ascent = this.getFontMetrics().ascent;
            fm.descent = this.getFontMetrics().descent;
            fm.leading = this.getFontMetrics().leading;
            // Raises the line to reach at least height above the baseline; with height 0, an
            // ascent of -20 is kept as it is.
            if (fm.ascent > -this.getHeight()) {
                fm.ascent = -this.getHeight();
            }

            // top and bottom widen to cover the possibly adjusted ascent and descent.
            fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
        }

        return this.getWidth();
    }
}
