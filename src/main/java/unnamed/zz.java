package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The sparkle mark over the featured puzzle tile's icon while it sparkles (ResultChecks.puzzleTile): a
 * four-pointed star, translucent white, as large as the icon and centred on it. GUESS: the mark stands in no
 * file; a star is the plainest sparkle. An instance is the canvas' draw block.
 */
public final class zz implements o40 {
    public static final zz INSTANCE = new zz();

    /** Draws the mark in a square of size dp; modifier places it (centred in the tile's icon box). */
    public static void a(float size, Object modifier, Composer composer, int changed) {
        z4.b(androidx.compose.foundation.layout.d.i(modifier, size), INSTANCE, composer, 0);
    }

    @Override
    public final Object h(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long size = scope.getSize();
        float cx = DrawScope.xOf(size) / 2.0F;
        float cy = DrawScope.yOf(size) / 2.0F;
        float outer = Math.min(cx, cy);
        if (outer <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        float inner = outer * 0.25F;
        Path star = new Path();
        for (int point = 0; point < 8; point++) {
            double angle = Math.PI / 4.0 * point - Math.PI / 2.0;
            float radius = point % 2 == 0 ? outer : inner;
            float x = cx + (float) Math.cos(angle) * radius;
            float y = cy + (float) Math.sin(angle) * radius;
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xB3FFFFFF);
        scope.getNativeCanvas().drawPath(star, paint);
        return kotlin.Unit.INSTANCE;
    }
}
