/*
 * Forwards drawing calls from the PathRenderer interface to the android.graphics.Canvas in the
 * canvas field, usually taking PaintHolder.value as the Paint. The Canvas call each method makes
 * is fixed: translate scales, moveTo translates, drawLine draws a rectangle, drawText draws a
 * path, drawRectWithStyle and drawTextOnPath clip, and drawRectShape opens a layer. A point packed
 * in a long holds x's float bits in the high 32 bits and y's in the low 32, while drawImage packs
 * plain ints the same way. save, drawRectShape and restore share the canvas's save stack, so each
 * save or layer needs a matching restore.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawer implements PathRenderer {
    /**
     * Starts as CanvasHolder.sharedCanvas when the drawer is built; being public, it can be
     * replaced so the same drawer targets another canvas.
     */
    public Canvas canvas = CanvasHolder.sharedCanvas;
    /**
     * clipBounds and dstBounds are allocated together on the first drawImage and reused on every
     * later call.
     */
    public Rect clipBounds;
    public Rect dstBounds;

    @Override
    public final void drawPath(Bitmap2 bitmapDrawer, PaintHolder paint) {
        // Draws the bitmap unscaled with its top-left corner at the canvas origin, since int bits
        // 0 read as 0.0f.
        this.canvas.drawBitmap(
                StatusNotifier.toBitmap(bitmapDrawer),
                Float.intBitsToFloat(0),
                Float.intBitsToFloat(0),
                (Paint) paint.value);
    }

    @Override
    public final void translate(final float x, final float y) {
        // Scales the canvas matrix by x horizontally and y vertically.
        this.canvas.scale(x, y);
    }

    @Override
    public final void rotate(final float x) {
        this.canvas.rotate(x);
    }

    @Override
    public final void drawCircle(final float radius, final long center, final PaintHolder paintHolder) {
        final float centerX = Float.intBitsToFloat((int) (center >> 32));
        final float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        this.canvas.drawCircle(centerX, centerY, radius,
                (Paint) paintHolder.value);
    }

    @Override
    public final void drawImage(final Bitmap2 image, final long src, final long srcSize, final long dstSize, final PaintHolder paint) {
        if (this.clipBounds == null) {
            final Rect rect = new Rect();
            this.clipBounds = rect;
            final Rect rect2 = new Rect();
            this.dstBounds = rect2;
        }
        final Canvas canvas = this.canvas;
        final Bitmap bitmap = StatusNotifier.toBitmap(image);
        final Rect clipBounds = this.clipBounds;
        clipBounds.getClass();
        // Source rect from packed ints: src = (10L << 32) | 20 and srcSize = (30L << 32) | 40 give
        // left 10, top 20, right 40, bottom 60.
        clipBounds.left = (int) (src >> 32);
        clipBounds.top = (int) (src & 0xFFFFFFFF);
        clipBounds.right = clipBounds.left + (int) (srcSize >> 32);
        clipBounds.bottom = clipBounds.top + (int) (srcSize & 0xFFFFFFFF);
        final Rect dstBounds = this.dstBounds;
        dstBounds.getClass();
        // The destination always starts at the canvas origin, so dstSize only sets its width and
        // height, and the source region is stretched to fit.
        dstBounds.left = 0;
        dstBounds.top = 0;
        dstBounds.right = (int) (dstSize >> 32);
        dstBounds.bottom = (int) (dstSize & 0xFFFFFFFF);
        canvas.drawBitmap(bitmap, clipBounds, dstBounds, (Paint) paint.value);
    }

    @Override
    public final void drawArc(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final boolean useCenter, final PaintHolder paint) {
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, (Paint) paint.value);
    }

    @Override
    public final void drawRectWithStyle(final float left, final float top, final float right, final float bottom, final int style) {
        // Style 0 removes the rectangle from the clip (DIFFERENCE); any other value intersects the
        // clip with it.
        this.canvas.clipRect(left, top, right, bottom, style == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void moveTo(final float x, final float y) {
        this.canvas.translate(x, y);
    }

    @Override
    public final void drawText(final Path2 path2, final PaintHolder paint) {
        final Canvas canvas = this.canvas;
        // A null path2 also fails this instanceof test, so null throws
        // UnsupportedOperationException rather than NullPointerException.
        if (!(path2 instanceof Path2)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(path2.path, (Paint) paint.value);
    }

    @Override
    public final void drawOval(final float left, final float top, final float right, final float bottom, final PaintHolder paintHolder) {
        this.canvas.drawOval(left, top, right, bottom, (Paint) paintHolder.value);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawRoundRect(final float left, final float top, final float right, final float bottom, final float radius, final float w, final PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radius, w, (Paint) paint.value);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawPoints(final long s, final long p1, final PaintHolder paint) {
        // Draws one line segment from the point packed in s to the point packed in p1.
        this.canvas.drawLine(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFF)),
                Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 0xFFFFFFFF)),
                (Paint) paint.value);
    }

    @Override
    public final void resetClip() {
        Arrangements.setClipEnabled(this.canvas, false);
    }

    @Override
    public final void drawRectShape(final NanRect coords, final PaintHolder paint) {
        // Pushes an offscreen layer bounded by coords, which is composited with the paint when the
        // matching restore pops it.
        this.canvas.saveLayer(coords.left, coords.top, coords.right, coords.bottom, (Paint) paint.value, 31);
    }

    @Override
    public final void drawLine(final float left, final float top, final float right, final float bottom, final PaintHolder paint) {
        // Takes its Paint from ColorUtils.toPaint(paint) instead of paint.value.
        this.canvas.drawRect(left, top, right, bottom, ColorUtils.toPaint(paint));
    }

    @Override
    public final void setMatrix(final float[] values) {
        // An identity matrix leaves the canvas untouched.
        if (!CoroutineHelper.isIdentity(values)) {
            final Matrix toCanvasMatrix = new Matrix();
            final float m00 = values[0];
            final float m = values[1];
            final float m2 = values[2];
            final float m3 = values[3];
            final float m4 = values[4];
            final float m5 = values[5];
            final float m6 = values[6];
            final float m7 = values[7];
            final float m8 = values[8];
            final float m9 = values[12];
            final float m10 = values[13];
            final float m11 = values[15];
            // Reduce the 4x4 matrix to the 3x3 form Canvas expects, then put the array back
            values[0] = m00;
            // values is read as a column-major 4x4: entries 0, 4, 12, then 1, 5, 13, then 3, 7, 15
            // form the three rows and the z row and column are dropped. A translation in
            // values[12] and values[13] therefore becomes the x and y translation.
            values[1] = m4;
            values[2] = m9;
            values[3] = m;
            values[4] = m5;
            values[5] = m10;
            values[6] = m3;
            values[7] = m7;
            values[8] = m11;
            toCanvasMatrix.setValues(values);
            // Rewriting the first nine entries returns the caller's array to how it came in.
            // Matrix.setValues has already copied them, and values needs at least 16 entries.
            values[0] = m00;
            values[1] = m;
            values[2] = m2;
            values[3] = m3;
            values[4] = m4;
            values[5] = m5;
            values[6] = m6;
            values[7] = m7;
            values[8] = m8;
            // concat multiplies onto the current canvas matrix rather than replacing it.
            this.canvas.concat(toCanvasMatrix);
        }
    }

    @Override
    public final void clipPath() {
        Arrangements.setClipEnabled(this.canvas, true);
    }

    @Override
    public final void drawTextOnPath(final Path2 path) {
        final Canvas canvas = this.canvas;
        if (!(path instanceof Path2) || path == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Narrows the clip to the path's interior by intersection; a null path throws just as in
        // drawText.
        canvas.clipPath(path.path, Region.Op.INTERSECT);
    }

    public CanvasDrawer() {
        super();
    }
}
