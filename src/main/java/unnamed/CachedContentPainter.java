/*
 * Draws a shape into one bitmap shared through the static fields of l50, then returns what the
 * draw-with-cache scope makes of a CachedDraw holding that bitmap, the content block and the clip
 * flag. The bitmap is replaced only when the requested square no longer fits. The scope's draw
 * parameters are borrowed for the drawing and put back afterwards, so anything else using the same
 * shared scope sees its old values again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class CachedContentPainter implements qn0 {
    public final long size;
    public final fn0 content;
    public final boolean clip;

    public CachedContentPainter(final long size, final fn0 content, final boolean clip) {
        this.size = size;
        this.content = content;
        this.clip = clip;
    }

    @Override
    public final Object i(final Object ac) {
        final ok drawWithCache = (ok) ac;
        // The width is the float in the upper 32 bits of the packed size, and the radius is half
        // of it: a width of 101 gives 50.5.
        final float radius = Float.intBitsToFloat((int) (drawWithCache.e.d() >> 32)) / 2.0f;
        // The shift applies after the cast to int: ceil(50.5) is 51, and shifting left once gives
        // a 102-pixel square.
        final int bitmapSize = (int) (float) Math.ceil(radius) << 1;
        w6 cachedBitmap = l50.a;
        i4 cachedCanvas = l50.b;
        jm cachedScope = l50.c;
        reuse: {
            // The shared bitmap is kept while it is large enough
            if (cachedBitmap != null && cachedCanvas != null) {
                final Bitmap bitmap = cachedBitmap.a;
                if (bitmapSize <= bitmap.getWidth() && bitmapSize <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            // Reached when nothing is cached yet or either side is smaller than bitmapSize; the
            // new bitmap and a canvas on it replace the shared ones for all later calls.
            cachedBitmap = l50.e(bitmapSize, bitmapSize, 1);
            l50.a = cachedBitmap;
            final Canvas emptyCanvas = j4.a;
            cachedCanvas = new i4();
            cachedCanvas.a = new Canvas(f4.a(cachedBitmap));
            l50.b = cachedCanvas;
        }
        if (cachedScope == null) {
            cachedScope = new jm();
            l50.c = cachedScope;
        }
        final im drawParams = cachedScope.e;
        final g81 layoutDirection = drawWithCache.e.getLayoutDirection();
        final Bitmap bitmap = cachedBitmap.a;
        final float width = bitmap.getWidth();
        final float height = bitmap.getHeight();
        // Width goes in the high 32 bits and height in the low ones, the same layout used to read
        // the width above.
        final long bitmapBounds = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        final s60 previousDensity = drawParams.a;
        final g81 previousLayoutDirection = drawParams.b;
        final hm previousCanvas = drawParams.c;
        final long previousSize = drawParams.d;
        // The old values were saved just above, so they can be restored once the drawing ends.
        drawParams.a = drawWithCache;
        drawParams.b = layoutDirection;
        drawParams.c = cachedCanvas;
        drawParams.d = bitmapBounds;
        cachedCanvas.n();
        nc0.u(cachedScope, xs.b, 0L, cachedScope.d(), null, 58);
        final long black = lm1.f(4278190080L);
        final long radiusBits = Float.floatToRawIntBits(radius);
        // Both of these calls get (radius, radius) packed into one long, in the same high/low
        // order.
        nc0.u(cachedScope, black, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 120);
        nc0.U(cachedScope, lm1.f(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        cachedCanvas.k();
        drawParams.a = previousDensity;
        drawParams.b = previousLayoutDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
        final zg colorFilter = new zg(5, this.size);
        // The CachedDraw gets the shared bitmap itself, so a later call that grows the cache
        // replaces l50.a but not this reference.
        return drawWithCache.a(new CachedDraw(this.content, this.clip, cachedBitmap, colorFilter));
    }
}
