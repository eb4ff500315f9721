package unnamed;

public class Shadows {


    /** A soft shadow: a rounded rectangle at topLeft of size, corner radius px, blurred by blur px, in color. */
    public static void drawSoftShadow(PaintScope scope, long color, long topLeft, long size, float radius, float blur) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color2.toArgb(color));
        if (blur > 0.0f) {
            paint.setMaskFilter(new android.graphics.BlurMaskFilter(blur, android.graphics.BlurMaskFilter.Blur.NORMAL));
        }
        float x = DrawScope.xOf(topLeft);
        float y = DrawScope.yOf(topLeft);
        scope.nativeCanvas.drawRoundRect(new android.graphics.RectF(x, y, x + DrawScope.xOf(size), y + DrawScope.yOf(size)), radius, radius, paint);
    }
}
