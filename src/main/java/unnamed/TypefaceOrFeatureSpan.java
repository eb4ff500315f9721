/*
 * Text span that applies either font feature settings (kind 0, value a String) or a Typeface (any
 * other kind) to the paint. Drawing and measuring apply the same change, so measured and drawn
 * text agree.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceOrFeatureSpan extends MetricAffectingSpan {
    public final byte kind;
    public final Object value;

    public TypefaceOrFeatureSpan(final Object value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        final byte kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            case 0: {
                // A value of the wrong type for its kind throws ClassCastException here.
                textPaint.setFontFeatureSettings((String)value);
                return;
            }
            default: {
                textPaint.setTypeface((Typeface) value);
                return;
            }
        }
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        final byte kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            case 0: {
                textPaint.setFontFeatureSettings((String)value);
                return;
            }
            default: {
                textPaint.setTypeface((Typeface) value);
                return;
            }
        }
    }
}
