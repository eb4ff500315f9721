/*
 * Renders a vector image tree onto an Android canvas. draw sets up mirroring and viewport scaling,
 * then drawGroup walks the groups recursively, applying each group's transform and clip, and
 * drawPath paints each path's fill and then its stroke. Each level saves the canvas first and
 * restores to that count afterwards, so one group's transforms and clips do not carry over to its
 * siblings or to the caller. A tint of 16 counts as unspecified at every level.
 */
package unnamed;

import android.graphics.Matrix;
import java.util.List;

/**
 * A vector image: a default size in dp, a viewport, a root group of groups and paths, a tint colour and blend
 * mode, and whether it mirrors for right-to-left layouts. draw renders it into a draw scope.
 */
public class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** A number unique to this image (a vector painter's remember key). */
    public final int genId = NEXT_ID.getAndIncrement();
    /**
     * Being static, the counter is ready before any instance initialiser reads it, and
     * getAndIncrement gives images built on different threads distinct ids.
     */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
                       long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /**
     * Draws the image scaled from its viewport to the scope's size. A specified tint (not 16) replaces the colours
     * of every path, keeping their alpha; alpha scales everything.
     */
    public void draw(DrawScope scope, long tint, float alpha) {
        float w = DrawScope.xOf(scope.size);
        float h = DrawScope.yOf(scope.size);
        // Saving first lets the finally block undo the mirror and scale even if drawing a group
        // throws.
        int saved = scope.save();
        try {
            if (this.autoMirror && scope.layoutDirection == LayoutDirection.Rtl) {
                // Mirrors about the centre rather than the origin: with w = 100, x = 10 lands at
                // 90, so the image flips in place instead of moving off the canvas.
                scope.nativeCanvas.scale(-1.0f, 1.0f, w / 2.0f, h / 2.0f);
            }
            // Maps viewport units to pixels: a 24x24 viewport drawn at 48x48 px scales by 2 on
            // each axis.
            scope.nativeCanvas.scale(w / this.viewportWidth, h / this.viewportHeight);
            // A caller tint overrides the image's own tint, and if both are 16 the paths keep
            // their own colours.
            long useTint = tint != 16L ? tint : this.tintColor;
            drawGroup(scope, this.root, useTint, alpha);
        } finally {
            scope.nativeCanvas.restoreToCount(saved);
        }
    }

    private static void drawGroup(DrawScope scope, VectorGroup group, long tint, float alpha) {
        int saved = scope.save();
        Matrix m = new Matrix();
        // Moves the pivot to the origin, scales, rotates in degrees, then moves back and adds the
        // translation, so scaling and rotation happen about the pivot. For example, with pivot
        // (12,12), scale 2 and no rotation, the point (13,12) becomes (1,0), then (2,0), then
        // (14,12).
        m.postTranslate(-group.pivotX, -group.pivotY);
        m.postScale(group.scaleX, group.scaleY);
        m.postRotate(group.rotate);
        m.postTranslate(group.pivotX + group.translationX, group.pivotY + group.translationY);
        // concat combines this transform with the parent's matrix, so nested groups build up their
        // transforms.
        scope.nativeCanvas.concat(m);
        if (group.clipPathData != null && !group.clipPathData.isEmpty()) {
            // The clip is set after the transform, so its coordinates are in this group's local
            // space, and it limits every child.
            scope.nativeCanvas.clipPath(SharedUtils.addNodesToPath(group.clipPathData, new Path2()).getA());
        }
        // Children draw in list order, so later children paint over earlier ones. A child that is
        // neither a group nor a qf3 is skipped.
        for (Object child : group.children) {
            if (child instanceof VectorGroup) {
                drawGroup(scope, (VectorGroup) child, tint, alpha);
            } else if (child instanceof qf3) {
                drawPath(scope, (qf3) child, tint, alpha);
            }
        }
        // Undoes this group's transform and clip before the caller draws the next sibling.
        scope.nativeCanvas.restoreToCount(saved);
    }

    private static void drawPath(DrawScope scope, qf3 p, long tint, float alpha) {
        android.graphics.Path path = SharedUtils.addNodesToPath(p.pathData, new Path2()).getA();
        // pathFillType 1 selects even-odd filling, and any other value selects non-zero winding.
        path.setFillType(p.pathFillType == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
        if (p.fill != null) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            // Starts from opaque black. The brush then gets the path alpha times the overall
            // alpha, so 0.5 and 0.8 give 0.4.
            paint.setColor(0xFF000000);
            p.fill.applyTo(scope.size, paint, p.fillAlpha * alpha);
            // Tinting comes after the brush, so the tint replaces whatever colour or shader the
            // brush set.
            tint(paint, tint);
            scope.nativeCanvas.drawPath(path, paint);
        }
        // A stroke with zero or negative width is skipped, rather than reaching the canvas, where
        // width 0 would draw a hairline.
        if (p.stroke != null && p.strokeLineWidth > 0.0f) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF000000);
            p.stroke.applyTo(scope.size, paint, p.strokeAlpha * alpha);
            tint(paint, tint);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(p.strokeLineWidth);
            paint.setStrokeCap(DrawScope.capOf(p.strokeLineCap));
            // strokeLineJoin 1 is round, 2 is bevel, and any other value is miter.
            paint.setStrokeJoin(p.strokeLineJoin == 1 ? android.graphics.Paint.Join.ROUND : p.strokeLineJoin == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
            paint.setStrokeMiter(p.strokeLineMiter);
            scope.nativeCanvas.drawPath(path, paint);
        }
    }

    private static void tint(android.graphics.Paint paint, long tint) {
        if (tint != 16L && tint != 0L) {
            // Keeps the alpha the brush produced, drops any shader, sets the tint colour, then
            // scales the kept alpha by Color2.alpha(tint): 200 with 0.5 gives 100.
            int a = paint.getAlpha();
            paint.setShader(null);
            paint.setColor(Color2.toArgb(tint));
            paint.setAlpha(Math.round(a * Color2.alpha(tint)));
        }
    }

    @Override
    public String toString() {
        return "ImageVector(name=" + name + ", " + defaultWidth + "x" + defaultHeight + "dp)";
    }
}
