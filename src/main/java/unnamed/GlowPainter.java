package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;

/** Soft glows behind cells. */
public class GlowPainter {
    /** A rounded rectangle at topLeft of size, corner radius in px, blurred by blur dp, in color. */
    public static void drawGlow(DrawArea scope, long color, long topLeft, long size, float radius, float blur) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color2.toArgb(color));
        if (blur > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(blur * scope.density, BlurMaskFilter.Blur.NORMAL));
        }
        float x = DrawScope.xOf(topLeft);
        float y = DrawScope.yOf(topLeft);
        scope.nativeCanvas.drawRoundRect(new RectF(x, y, x + DrawScope.xOf(size), y + DrawScope.yOf(size)), radius, radius, paint);
    }
}
