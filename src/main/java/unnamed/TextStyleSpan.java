/*
 * Span that applies one paint change to both drawing and measuring. Type 0 shifts the baseline by
 * a fraction of the ascent, and any other type adds scale to the text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {

    public final float scale;
    public final byte type;

    public TextStyleSpan(float scale, byte type) {
        super();
        this.type = type;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (type) {
            case 0:
                // Ascent is negative, so a positive scale raises the text; for example, ascent -20
                // and scale 0.5 shift the baseline by -10.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * scale);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (type) {
            case 0:
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * scale);
                return;
            default:
                p.setTextSkewX(p.getTextSkewX() + scale);
                return;
        }
    }

}
