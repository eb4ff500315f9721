/*
 * Applies a DrawStyle to text drawn under this span. The fill style switches the paint to FILL;
 * any other style switches it to STROKE and copies the width, miter limit, join, cap and path
 * effect. A null paint is ignored.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        DrawStyle ranges = this.style;
        if (ListUtils2.same(ranges, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(ranges instanceof DrawStyle)) {
            Errors.unreachable();
            return;
        }
        textPaint.setStyle(Paint.Style.STROKE);
        DrawStyle drawStyle = (DrawStyle) ranges;
        textPaint.setStrokeWidth(drawStyle.width);
        textPaint.setStrokeMiter(drawStyle.miter);
        int i = drawStyle.join;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to MITER.
        textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        int i2 = drawStyle.cap;
        // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to BUTT.
        textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        PathEffectWrapper pathEffectWrapper = drawStyle.pathEffect;
        // A missing wrapper clears any path effect left on the paint.
        textPaint.setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.effect : null);
    }
}
