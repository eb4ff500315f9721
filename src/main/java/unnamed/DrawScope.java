/*
 * Draws onto an android.graphics.Canvas using colours, offsets and sizes packed into longs, and
 * wraps the canvas save, transform and clip calls. A draw pass first points the scope at a canvas
 * and size through the constructor, bind or copyFrom. Each instance draw method then builds a new
 * anti-aliased Paint through paint or brushPaint, which set the colour or brush and hand fill or
 * stroke to applyStyle, and calls the matching canvas method. The static helpers work out left-out
 * arguments from a mask and forward to the instance methods, so size must be current before any
 * default that reads it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A draw scope: draws packed colours, offsets and sizes onto an android.graphics.Canvas.
 *
 * Offsets and sizes are packed as float bits, x (or width) in the high 32 bits and y (or height) in the low 32.
 * The static X(scope, ..., mask) helpers are the default-argument forms: a set bit in mask means the argument at
 * that position was left out and takes its default (an index counts the arguments after the scope).
 */
public class DrawScope extends nc0 {
    /**
     * Every draw, save, transform and clip goes straight to this canvas, so it must be set by the
     * constructor, bind or copyFrom before any of them runs; the no-argument constructor leaves it
     * null.
     */
    public Canvas nativeCanvas;
    /**
     * Packed width and height of the drawing area. The centre, the full-area and remaining-area
     * defaults and the default circle radius all read it, and inset changes it in place.
     */
    public long size;
    /**
     * Pixels per dp: toPx, dpToPx and the stroke width of drawSegment multiply by it, and B0 and
     * toSp divide by it. For example, density 2 turns 8 dp into 16 px.
     */
    public float density = 1.0f;
    /**
     * Read only by toSp, where it multiplies density in the divisor.
     */
    public float fontScale = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** Draws what lies under the node being drawn; the draw pass sets it before running a draw block. */
    public Runnable content;

    public DrawScope() {
    }

    public void drawContent() {
        // With no content set this does nothing, so a block may call drawContent outside a draw
        // pass without failing.
        if (this.content != null) {
            this.content.run();
        }
    }

    public DrawScope(Canvas canvas, long size, float density, float fontScale, LayoutDirection layoutDirection) {
        this.nativeCanvas = canvas;
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
        // drawContext is assigned after the canvas, size and density are in place, so a
        // DrawContext built from this scope is built from the new values; it is the scope itself
        // when the scope is already a DrawContext.
        this.drawContext = getDrawContext();
    }

    /** Points the scope at another canvas and size, as a draw pass does before each node. */
    public void bind(Canvas canvas, long size, float density, float fontScale, LayoutDirection layoutDirection) {
        // Runs the same steps as the full constructor, so one scope object can be reused from node
        // to node. Unless the scope is itself a DrawContext, each call builds a new DrawContext.
        this.nativeCanvas = canvas;
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
        this.layoutDirection = layoutDirection;
        this.drawContext = getDrawContext();
    }

    public static long pack(float x, float y) {
        // floatToRawIntBits keeps the exact bits of each value. Masking y with 0xFFFFFFFFL stops a
        // negative y from sign-extending over x in the high half. For example, pack(1.0f, 2.0f)
        // holds 0x3F800000 in the high word and 0x40000000 in the low word.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float xOf(long packed) {
        // The shift brings the high word down and the int cast drops the rest, undoing pack for x.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        // The int cast keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public long getSize() {
        return this.size;
    }

    public long sizePacked() {
        return this.size;
    }

    /** The size (short name). */
    @Override
    public long d() {
        return this.size;
    }

    /** The centre of the drawing area. */
    @Override
    public long d0() {
        // Halves each side on its own, so a 100 x 60 area gives (50, 30). The result is measured
        // from the current origin, so after inset it is the centre of the inset area.
        return pack(xOf(this.size) / 2.0f, yOf(this.size) / 2.0f);
    }

    public long getCenter() {
        return d0();
    }

    /** getSize / getCenter under the names IconDrawer reads (Kotlin's size and center properties). */
    public long size() {
        return this.size;
    }

    public long center() {
        return d0();
    }

    @Override
    public float C(float dp) {
        // Short name for toPx: the dp value times density.
        return toPx(dp);
    }

    @Override
    public float b() {
        return this.density;
    }

    @Override
    public long q0(float px) {
        // Short name for toSp.
        return toSp(px);
    }

    public int n() {
        // n and k are short names for save and restore on the native canvas; each n needs a later
        // k to pop the level it pushed.
        return save();
    }

    public void k() {
        restore();
    }

    public float getDensity() {
        return this.density;
    }

    public float getFontScale() {
        return this.fontScale;
    }

    /** Dp to pixels. */
    public float toPx(float dp) {
        // For example, 4 dp at density 2.5 gives 10 px.
        return dp * this.density;
    }

    public float dpToPx(float dp) {
        return dp * this.density;
    }

    public float dpToPx(Object dp) {
        // Accepts any Number; a non-Number throws ClassCastException and null throws
        // NullPointerException.
        return ((Number) dp).floatValue() * this.density;
    }

    /** Pixels to dp, as a double for the angle maths that reads it. */
    public double B0(float px) {
        // Divides in float, then widens the result, so 30 px at density 1.5 gives 20.0.
        return px / this.density;
    }

    /** One dp in pixels. */
    public float unitSize() {
        return this.density;
    }

    /** Pixels to a packed sp text unit. */
    public long toSp(float px) {
        // The high word holds 1, and the low word holds the bits of px / (density * fontScale).
        // For example, 42 px at density 2 and font scale 1.5 gives 14, so the result is
        // 0x100000000 OR the bits of 14.0f.
        return 0x100000000L | (Float.floatToRawIntBits(px / (this.density * this.fontScale)) & 0xFFFFFFFFL);
    }

    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public Canvas getNativeCanvas() {
        return this.nativeCanvas;
    }

    /** The scope as a draw context: itself when it is one, else a view onto the same canvas. */
    public DrawContext getDrawContext() {
        // Unless the scope is itself a DrawContext, each call builds a new DrawContext, so a
        // caller that needs one shared object should keep the result. The accessors below all
        // return this result, each under the type its own caller expects.
        return this instanceof DrawContext ? (DrawContext) this : new DrawContext(this);
    }

    /** The draw context as SetBoardDrawer reads it (CanvasScope's drawContext). */
    public DrawState drawContext() {
        return getDrawContext();
    }

    @Override
    public DrawContext J() {
        return getDrawContext();
    }

    public DrawTarget getDrawTarget() {
        return getDrawContext();
    }

    public DrawState drawState() {
        return getDrawContext();
    }

    public DrawContext getCanvasDrawer() {
        return getDrawContext();
    }

    /** A hairline segment from start to end, offset from start by delta: the icon glyph strokes. */
    public void drawSegment(long color, long start, long end) {
        // The width is 2 dp converted with density and the cap is round. With alpha 1, the colour
        // keeps its own alpha, and the line runs from start to end exactly as given.
        Paint paint = paint(color, 1.0f, null, this.density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f * this.density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.nativeCanvas.drawLine(xOf(start), yOf(start), xOf(end), yOf(end), paint);
    }

    // ---- canvas state ----

    /** Copies the canvas, size and density of another scope (a view of the same drawing). */
    public void copyFrom(DrawScope other) {
        // bind runs first and rebuilds the draw context; copying content afterwards makes
        // drawContent on this scope run the other scope's content.
        bind(other.nativeCanvas, other.size, other.density, other.fontScale, other.layoutDirection);
        this.content = other.content;
    }

    public int save() {
        // Returns the canvas save count; every save needs a matching restore in the same pass, or
        // later draws keep the transform and clip.
        return this.nativeCanvas.save();
    }

    public void restore() {
        // On Android's Canvas, calling restore more times than save is an error.
        this.nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        this.nativeCanvas.translate(dx, dy);
    }

    /** Scales about a packed pivot. */
    public void scale(float sx, float sy, long pivot) {
        // The pivot stays fixed, since x' = pivot + s * (x - pivot): scaling by 2 about (50, 50)
        // moves (60, 50) to (70, 50).
        this.nativeCanvas.scale(sx, sy, xOf(pivot), yOf(pivot));
    }

    public void rotate(float degrees, long pivot) {
        // Positive degrees turn clockwise on screen, because canvas y grows downward.
        this.nativeCanvas.rotate(degrees, xOf(pivot), yOf(pivot));
    }

    /**
     * Moves the origin by (left, top) and takes left + right and top + bottom off the size (a painter's draw area,
     * Painter.draw); the negated amounts undo it. Clips nothing.
     */
    public void inset(float left, float top, float right, float bottom) {
        // The origin moves first, then the size shrinks. For example, a 100 x 80 area inset by
        // (10, 5, 20, 15) gets its origin at (10, 5) and a size of 70 x 60. inset(-10, -5, -20,
        // -15) translates back and restores 100 x 80.
        this.nativeCanvas.translate(left, top);
        this.size = pack(xOf(this.size) - left - right, yOf(this.size) - top - bottom);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        this.nativeCanvas.clipRect(left, top, right, bottom);
    }

    /** clipOp 0 cuts the rectangle out (difference), 1 keeps only it (intersect). */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // Any clipOp other than 0, not only 1, intersects.
        if (clipOp == 0) {
            this.nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            this.nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    public void clipPath(Object path) {
        // nativePath throws IllegalArgumentException for anything other than a PathBuilder or an
        // android Path.
        this.nativeCanvas.clipPath(nativePath(path));
    }

    // ---- drawing (instance) ----

    public void drawRect(long color, long topLeft, long rectSize, float alpha, Object style) {
        // Right and bottom are topLeft plus rectSize, so topLeft (10, 20) with size (30, 40) fills
        // x 10 to 40 and y 20 to 60.
        this.nativeCanvas.drawRect(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(rectSize), yOf(topLeft) + yOf(rectSize), paint(color, alpha, style, this.density));
    }

    public void drawRect(Object brush, long topLeft, long rectSize, float alpha, Object style) {
        // rectSize, not the scope size, is the area given to applyBrush, so a brush that takes its
        // extent from that area covers just this rectangle.
        Paint paint = brushPaint(brush, rectSize, alpha, style, this.density);
        this.nativeCanvas.drawRect(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(rectSize), yOf(topLeft) + yOf(rectSize), paint);
    }

    public void drawRoundRect(long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha) {
        RectF r = new RectF(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(rectSize), yOf(topLeft) + yOf(rectSize));
        // The packed corner radius gives x and y radii separately, so corners can be elliptical; 0
        // gives square corners.
        this.nativeCanvas.drawRoundRect(r, xOf(cornerRadius), yOf(cornerRadius), paint(color, alpha, style, this.density));
    }

    public void drawRoundRect(Object brush, long topLeft, long rectSize, long cornerRadius, Object style, float alpha) {
        RectF r = new RectF(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(rectSize), yOf(topLeft) + yOf(rectSize));
        this.nativeCanvas.drawRoundRect(r, xOf(cornerRadius), yOf(cornerRadius), brushPaint(brush, rectSize, alpha, style, this.density));
    }

    public void drawCircle(long color, float radius, long center, float alpha, Object style) {
        this.nativeCanvas.drawCircle(xOf(center), yOf(center), radius, paint(color, alpha, style, this.density));
    }

    public void drawCircle(Object brush, float radius, long center, float alpha, Object style) {
        // The brush area is the circle's bounding box, 2r by 2r, so radius 12 gives 24 x 24.
        long box = pack(radius * 2.0f, radius * 2.0f);
        this.nativeCanvas.drawCircle(xOf(center), yOf(center), radius, brushPaint(brush, box, alpha, style, this.density));
    }

    public void drawOval(long color, long topLeft, long rectSize, float alpha, Object style) {
        RectF r = new RectF(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(rectSize), yOf(topLeft) + yOf(rectSize));
        this.nativeCanvas.drawOval(r, paint(color, alpha, style, this.density));
    }

    public void drawLine(long color, long start, long end, float strokeWidth, int cap, Object pathEffect, float alpha) {
        // paint is given no style here; the paint is then switched to stroke with the given pixel
        // width and cap. A width of 0 draws a one-pixel hairline on Android.
        Paint paint = paint(color, alpha, null, this.density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(capOf(cap));
        applyPathEffect(paint, pathEffect);
        this.nativeCanvas.drawLine(xOf(start), yOf(start), xOf(end), yOf(end), paint);
    }

    public void drawPath(Object path, long color, float alpha, Object style) {
        this.nativeCanvas.drawPath(nativePath(path), paint(color, alpha, style, this.density));
    }

    public void drawPath(Object path, Object brush, float alpha, Object style) {
        // The brush area is the whole scope size, not the bounds of the path.
        this.nativeCanvas.drawPath(nativePath(path), brushPaint(brush, this.size, alpha, style, this.density));
    }

    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long arcSize, float alpha, Object style) {
        // Angles are in degrees, with 0 pointing right and positive sweeps clockwise; useCenter
        // closes the arc through the oval's centre as a wedge.
        RectF r = new RectF(xOf(topLeft), yOf(topLeft), xOf(topLeft) + xOf(arcSize), yOf(topLeft) + yOf(arcSize));
        this.nativeCanvas.drawArc(r, startAngle, sweepAngle, useCenter, paint(color, alpha, style, this.density));
    }

    // ---- default-argument helpers (mask bit i: argument i after the scope was left out) ----

    private static boolean dflt(int mask, int index) {
        // Tests bit index of mask: mask 6 (binary 110) marks arguments 1 and 2 as left out.
        return (mask & (1 << index)) != 0;
    }

    private static long restOf(DrawScope scope, long topLeft) {
        // The space from topLeft to the scope's far corner: size 100 x 80 with topLeft (30, 20)
        // gives 70 x 60.
        return pack(xOf(scope.size) - xOf(topLeft), yOf(scope.size) - yOf(topLeft));
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        // Argument 0 is colour, 1 start and 2 end. Bits 3, 4 and 5 default the width to 0 px, the
        // cap to butt and the path effect to none, and alpha is always 1.
        scope.drawLine(color, start, end, dflt(mask, 3) ? 0.0f : strokeWidth, dflt(mask, 4) ? 0 : cap, dflt(mask, 5) ? null : pathEffect, 1.0f);
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long rectSize, Object style, int mask) {
        // Alpha has no argument here and is fixed at 1, while bit 4 makes the style a fill.
        long tl = dflt(mask, 1) ? 0L : topLeft;
        // The size is resolved after topLeft, so a left-out size runs from the resolved origin to
        // the far corner of the scope.
        long sz = dflt(mask, 2) ? restOf(scope, tl) : rectSize;
        scope.drawRect(color, tl, sz, 1.0f, dflt(mask, 4) ? null : style);
    }

    public static void drawCellOverlay$default(DrawScope scope, long color, long topLeft, long rectSize, Object style, int mask) {
        drawRect(scope, color, topLeft, rectSize, style, mask);
    }

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        long tl = dflt(mask, 1) ? 0L : topLeft;
        long sz = dflt(mask, 2) ? restOf(scope, tl) : rectSize;
        // Left out, the corner radius becomes 0, giving square corners; bit 4 makes the style a
        // fill and bit 5 sets alpha to 1.
        scope.drawRoundRect(color, tl, sz, dflt(mask, 3) ? 0L : cornerRadius, dflt(mask, 4) ? null : style, dflt(mask, 5) ? 1.0f : alpha);
    }

    public static void drawRoundRectWithDefaults(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawCellRect$default(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        // The default radius is half the shorter side, so a 120 x 80 scope gives 40, and with bit
        // 2 also set the centre is (60, 40).
        float r = dflt(mask, 1) ? Math.min(xOf(scope.size), yOf(scope.size)) / 2.0f : radius;
        long c = dflt(mask, 2) ? scope.d0() : center;
        // Alpha is fixed at 1, and bit 4, not bit 3, makes the style a fill.
        scope.drawCircle(color, r, c, 1.0f, dflt(mask, 4) ? null : style);
    }

    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawPath(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        // Only bits 2 (alpha, defaulting to 1) and 3 (style, defaulting to fill) are tested.
        scope.drawPath(path, color, dflt(mask, 2) ? 1.0f : alpha, dflt(mask, 3) ? null : style);
    }

    public static void drawPathDefault(DrawScope scope, DrawPath path, long color, float alpha, Object style, int mask) {
        drawPath(scope, path, color, alpha, style, mask);
    }

    public static void drawFill(DrawScope scope, Path2 path, long color, float alpha, Object style, int mask) {
        drawPath(scope, path, color, alpha, style, mask);
    }

    public static void fillPath$default(DrawScope scope, Path2 path, long color, float alpha, Object style, int mask) {
        drawPath(scope, path, color, alpha, style, mask);
    }

    public static void draw$default(DrawScope scope, Path2 path, Shader3 brush, float alpha, Object style, int mask) {
        // The instance brush drawPath gives the brush the whole scope size as its area.
        scope.drawPath(path, (Object) brush, dflt(mask, 2) ? 1.0f : alpha, dflt(mask, 3) ? null : style);
    }

    public static void drawBrushRect$default(DrawScope scope, Shader2 brush, long topLeft, long rectSize, long cornerRadius, float alpha, Object style, int mask) {
        long tl = dflt(mask, 1) ? 0L : topLeft;
        long sz = dflt(mask, 2) ? restOf(scope, tl) : rectSize;
        // In this signature alpha comes before style, so bit 4 governs alpha and bit 5 governs
        // style, the reverse of the colour round rect above.
        scope.drawRoundRect((Object) brush, tl, sz, dflt(mask, 3) ? 0L : cornerRadius, dflt(mask, 5) ? null : style, dflt(mask, 4) ? 1.0f : alpha);
    }

    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long arcSize, Object style, int mask) {
        // Arguments 0 to 3 are colour, start angle, sweep and useCenter, so topLeft is bit 4 and
        // size is bit 5. Alpha is always 1, and bit 7 makes the style a fill.
        long tl = dflt(mask, 4) ? 0L : topLeft;
        long sz = dflt(mask, 5) ? restOf(scope, tl) : arcSize;
        scope.drawArc(color, startAngle, sweepAngle, useCenter, tl, sz, 1.0f, dflt(mask, 7) ? null : style);
    }

    public static float toPx(DrawScope scope, float dp) {
        return scope.toPx(dp);
    }

    // ---- the same helpers under the names other files give them ----

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, int mask) {
        // OR-ing in 32 sets bit 5, so alpha always falls back to 1 whatever mask the caller
        // passes.
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, 1.0f, mask | 32);
    }

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, float strokeWidth, float alpha, int mask) {
        // A positive width becomes a StrokeStyle of that width unless bit 4 is set. A zero or
        // negative width, or bit 4, gives a fill; for example, width 3 with mask 0 strokes, and
        // width 3 with mask 16 fills.
        Object style = (mask & 16) != 0 || strokeWidth <= 0.0f ? null : new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void roundRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawStroke(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawGradientRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void T(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, float alpha, int mask) {
        drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawRoundRect(DrawScope scope, Object brush, long topLeft, long rectSize, long cornerRadius, float alpha, Object style, int mask) {
        drawRoundRectBrush(scope, brush, topLeft, rectSize, cornerRadius, alpha, style, mask);
    }

    public static void drawRoundRectBrush(DrawScope scope, Object brush, long topLeft, long rectSize, long cornerRadius, float alpha, Object style, int mask) {
        long tl = dflt(mask, 1) ? 0L : topLeft;
        long sz = dflt(mask, 2) ? restOf(scope, tl) : rectSize;
        // The same rules as drawBrushRect$default: bit 4 alpha, bit 5 style, and a left-out radius
        // of 0.
        scope.drawRoundRect(brush, tl, sz, dflt(mask, 3) ? 0L : cornerRadius, dflt(mask, 5) ? null : style, dflt(mask, 4) ? 1.0f : alpha);
    }

    public static void drawRect(DrawScope scope, long color, float alpha, long rectSize, Object style, int mask) {
        // The origin is always 0. A left-out size (bit 2) is the full scope size, bit 1 governs
        // alpha and bit 4 the style.
        long sz = dflt(mask, 2) ? scope.size : rectSize;
        scope.drawRect(color, 0L, sz, dflt(mask, 1) ? 1.0f : alpha, dflt(mask, 4) ? null : style);
    }

    public static void drawPrimitive(DrawScope scope, long color, long topLeft, long rectSize, Object style, int mask) {
        drawRect(scope, color, topLeft, rectSize, style, mask);
    }

    public static void drawOvalStyled(DrawScope scope, long color, long topLeft, long rectSize, Object style, int mask) {
        long tl = dflt(mask, 1) ? 0L : topLeft;
        long sz = dflt(mask, 2) ? restOf(scope, tl) : rectSize;
        // Resolved like drawRect: a left-out origin is 0 and a left-out size runs to the far
        // corner; alpha is fixed at 1.
        scope.drawOval(color, tl, sz, 1.0f, dflt(mask, 4) ? null : style);
    }

    public static void circle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawCap(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawCircleStyled(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        drawCircle(scope, color, radius, center, style, mask);
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Forwards with no path effect; bit 5 in mask still selects none.
        drawLine(scope, color, start, end, strokeWidth, cap, null, mask);
    }

    public static void drawSegment(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, null, mask);
    }

    public static void drawRectStyled(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    public static void path(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        drawPath(scope, path, color, alpha, style, mask);
    }

    public static void a0(DrawScope scope, Object path, long color, float alpha, Object style, int mask) {
        drawPath(scope, path, color, alpha, style, mask);
    }

    public static void drawPath(DrawScope scope, Object path, Object brush, float alpha, Object style, int mask) {
        // The brush area is the whole scope size, as in the instance method.
        scope.drawPath(path, brush, dflt(mask, 2) ? 1.0f : alpha, dflt(mask, 3) ? null : style);
    }

    // ---- paints ----

    /** A paint for a packed colour, its alpha scaled by alpha, filled or stroked by style. */
    public static Paint paint(long color, float alpha, Object style, float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour's own alpha is multiplied by alpha clamped to 0..1, so colour alpha 0.8 with
        // alpha 0.5 gives 0.4, and alpha 3 counts as 1.
        float a = Color2.alpha(color) * Math.max(0.0f, Math.min(alpha, 1.0f));
        paint.setColor(Color2.toArgb(Color2.withAlpha(a, color)));
        applyStyle(paint, style);
        return paint;
    }

    public static Paint brushPaint(Object brush, long area, float alpha, Object style, float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starts as opaque black, so a brush of a kind not matched by applyBrush, null included,
        // paints black.
        paint.setColor(0xFF000000);
        applyBrush(paint, brush, area, alpha);
        applyStyle(paint, style);
        return paint;
    }

    public static void applyBrush(Paint paint, Object brush, long area, float alpha) {
        // Checked in order. An xu2 is handed the area, paint and alpha. A class named
        // GradientBrush is asked reflectively for createShader(0, area), and the result goes
        // through applyBrush again. A Color2 or a Long is a packed colour whose alpha is
        // multiplied by alpha, which, unlike in paint, is not clamped.
        if (brush instanceof xu2) {
            ((xu2) brush).applyTo(area, paint, alpha);
        } else if (brush != null && brush.getClass().getSimpleName().equals("GradientBrush")) {
            // A two-colour gradient brush of another file: its createShader(offset, size) gives the brush to use.
            try {
                Object shader = brush.getClass().getMethod("createShader", long.class, long.class).invoke(brush, 0L, area);
                applyBrush(paint, shader, area, alpha);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, a missing method included, becomes an
                // IllegalArgumentException that carries the cause.
                throw new IllegalArgumentException("not a brush: " + brush, e);
            }
        } else if (brush instanceof Color2) {
            paint.setColor(Color2.toArgb(Color2.withAlpha(Color2.alpha(((Color2) brush).value) * alpha, ((Color2) brush).value)));
        } else if (brush instanceof Long) {
            long c = (Long) brush;
            paint.setColor(Color2.toArgb(Color2.withAlpha(Color2.alpha(c) * alpha, c)));
        }
    }

    /** Null or a fill style fills; any stroke kind strokes with its width, cap, join, miter and effect. */
    public static void applyStyle(Paint paint, Object style) {
        // StrokeStyle.of turns the style argument into a DrawStyle; a null result means fill.
        DrawStyle s = StrokeStyle.of(style);
        if (s == null) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(s.width);
        paint.setStrokeMiter(s.miter);
        paint.setStrokeCap(capOf(s.cap));
        // Join 1 is round and 2 is bevel, and anything else is miter; capOf maps caps the same way
        // (1 round, 2 square, otherwise butt).
        paint.setStrokeJoin(s.join == 1 ? Paint.Join.ROUND : s.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        applyPathEffect(paint, s.pathEffect);
    }

    public static Paint.Cap capOf(int cap) {
        return cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    public static void applyPathEffect(Paint paint, Object effect) {
        // A PathEffectWrapper gives up its android effect. Any other kind of object, null
        // included, leaves the paint's effect unchanged.
        if (effect instanceof PathEffectWrapper) {
            paint.setPathEffect(((PathEffectWrapper) effect).effect);
        } else if (effect instanceof android.graphics.PathEffect) {
            paint.setPathEffect((android.graphics.PathEffect) effect);
        }
    }

    /** The android path behind any of the path kinds. */
    public static android.graphics.Path nativePath(Object path) {
        // Only two kinds are accepted: a PathBuilder is converted with toAndroidPath on every
        // call, and an android Path is used as it is.
        if (path instanceof PathBuilder) {
            return ((PathBuilder) path).toAndroidPath();
        }
        if (path instanceof android.graphics.Path) {
            return (android.graphics.Path) path;
        }
        throw new IllegalArgumentException("not a path: " + path);
    }

    /** drawCircle(brush, radius, center, alpha) in default form (mask bits 1 radius, 2 center, 3 alpha; the style is a fill). */
    public static void drawBrushCircle(DrawScope scope, Object brush, float radius, long center, float alpha, int mask) {
        // Radius and centre default exactly as in the colour drawCircle, alpha defaults to 1, and
        // the style is always a fill.
        float r = dflt(mask, 1) ? Math.min(xOf(scope.size), yOf(scope.size)) / 2.0f : radius;
        long c = dflt(mask, 2) ? scope.d0() : center;
        scope.drawCircle(brush, r, c, dflt(mask, 3) ? 1.0f : alpha, null);
    }
}
