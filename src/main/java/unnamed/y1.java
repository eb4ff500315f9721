package unnamed;

import android.graphics.Paint;

/**
 * The glyph of the home header's toggle button (ResultChecks.headerBar): a ring with its right half
 * filled, in tint, drawn on a canvas of the given size. GUESS: the glyph stands in no file; a half-filled
 * ring is the plainest mark for a two-way toggle. An instance is the canvas' draw block.
 */
public final class y1 implements o40 {
    public final long tint;

    public y1(long tint) {
        this.tint = tint;
    }

    /** Draws the glyph: modifier sets the size; changed carries modifier's field (0xe). */
    public static void b(Object modifier, long tint, Composer composer, int changed) {
        z4.b(modifier, new y1(tint), composer, changed & 0xe);
    }

    @Override
    public final Object h(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        float stroke = Math.max(1.0F, 2.0F * scope.getDensity());
        float radius = (Math.min(width, height) - stroke) / 2.0F;
        if (radius <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        float cx = width / 2.0F;
        float cy = height / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color2.toArgb(this.tint));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        scope.getNativeCanvas().drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        scope.getNativeCanvas().drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90.0F, 180.0F, true, paint);
        return kotlin.Unit.INSTANCE;
    }
}
