/*
 * Text span that applies one stored value to the paint both for drawing and for measuring, so
 * glyph metrics match what is rendered. Kind 0 treats the value as a font feature settings string,
 * and any other kind treats it as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public final byte kind;

    public final Object value;

    public FontSpan(Object value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                paint.setFontFeatureSettings(((String)value));
                return;
            }
            default: {
                paint.setTypeface(((Typeface)value));
            }
        }
    }

    @Override  // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint paint) {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                paint.setFontFeatureSettings(((String)value));
                return;
            }
            default: {
                paint.setTypeface(((Typeface)value));
            }
        }
    }
}
