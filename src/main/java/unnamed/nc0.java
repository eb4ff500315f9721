package unnamed;

/**
 * The draw scope under its short names: d size, d0 centre, C dp to px, b density, q0 px to sp, J draw context;
 * statics u0 line, a0 path, F brush path, U circle, T round rect, u rect, l image (see DrawScope for the forms).
 */
public abstract class nc0 extends DrawScopeState {
    public abstract long d();

    public abstract long d0();

    public abstract float C(float dp);

    public abstract float b();

    public abstract long q0(float px);

    public abstract DrawContext J();

    private static DrawScope s(Object scope) {
        return (DrawScope) scope;
    }

    public static void u0(nc0 scope, long color, long start, long end, float strokeWidth, int cap, PathEffectWrapper pathEffect, int mask) {
        DrawScope.drawLine(s(scope), color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    public static void a0(nc0 scope, g7 path, long color, float alpha, Object style, int mask) {
        DrawScope.drawPath(s(scope), path, color, alpha, style, mask);
    }

    public static void F(nc0 scope, g7 path, Shader2 brush, float alpha, Object style, int mask) {
        DrawScope.drawPath(s(scope), path, (Object) brush, alpha, style, mask);
    }

    /** drawCircle(brush, radius, center, alpha, style...) in $default form (mask bit 1 radius, 2 centre, 3 alpha, 4 style). */
    public static void f0(nc0 scope, xu2 brush, float radius, long center, float alpha, int mask) {
        DrawScope d = s(scope);
        float r = (mask & 2) != 0 ? Math.min(DrawScope.xOf(scope.d()), DrawScope.yOf(scope.d())) / 2.0f : radius;
        d.drawCircle((Object) brush, r, (mask & 4) != 0 ? scope.d0() : center, (mask & 8) != 0 ? 1.0f : alpha, null);
    }

    public static void U(nc0 scope, long color, float radius, long center, Object style, int mask) {
        DrawScope.drawCircle(s(scope), color, radius, center, style, mask);
    }

    public static void T(nc0 scope, long color, long topLeft, long size, long cornerRadius, Object style, float alpha, int mask) {
        DrawScope.drawRoundRect(s(scope), color, topLeft, size, cornerRadius, style, alpha, mask);
    }

    public static void u(Object scope, long color, long topLeft, long size, Object style, int mask) {
        DrawScope.drawRect(s(scope), color, topLeft, size, style, mask);
    }

    /** Draws an image at topLeft scaled to size (mask bits: 1 topLeft, 2 size, 3 alpha, 4 style left out). */
    public static void l(nc0 scope, ef1 image, long topLeft, long srcSize, long dstSize, float alpha, Object style, int mask) {
        DrawScope d = s(scope);
        android.graphics.Bitmap bitmap = image.bitmap;
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        long dst = (mask & 8) != 0 ? DrawScope.pack(bitmap.getWidth(), bitmap.getHeight()) : dstSize;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255 * ((mask & 16) != 0 ? 1.0f : Math.max(0.0f, Math.min(alpha, 1.0f)))));
        float x = DrawScope.xOf(tl);
        float y = DrawScope.yOf(tl);
        d.nativeCanvas.drawBitmap(bitmap, null, new android.graphics.RectF(x, y, x + DrawScope.xOf(dst), y + DrawScope.yOf(dst)), paint);
    }
}
