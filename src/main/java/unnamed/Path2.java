/*
 * Each command goes two ways: the super call records a node in the inherited list, then the same
 * command is drawn into androidPath. The fields x and y track the current point so absolute
 * horizontal and vertical lines can be drawn, and startX and startY hold the last moveTo so close
 * can return the point there. The one-letter methods only forward to the named ones.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A drawable path: every command is recorded as a node (see PathBuilder) and applied to an android.graphics.Path
 * at once. Short names: i moveTo, h lineTo, f cubicTo, e close, m fill type.
 */
public class Path2 extends PathHandle implements GraphicsPath, IconPath, g7 {
    public final Path androidPath;
    public final Path nativePath;
    public RectF bounds;
    public RectF ovalBounds;
    private float x;
    private float y;
    private float startX;
    private float startY;

    public Path2() {
        this(new Path());
    }

    /**
     * One android path is stored in androidPath, nativePath and the inherited path field, so all
     * three refer to the same object.
     */
    public Path2(Path androidPath) {
        this.androidPath = androidPath;
        this.path = androidPath;
        this.nativePath = androidPath;
    }

    /**
     * Besides the current point, this sets the subpath start that close returns to.
     */
    @Override
    public void moveTo(float x, float y) {
        super.moveTo(x, y);
        this.androidPath.moveTo(x, y);
        this.x = x;
        this.y = y;
        this.startX = x;
        this.startY = y;
    }

    public void move(float x, float y) {
        moveTo(x, y);
    }

    @Override
    public void i(float x, float y) {
        moveTo(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        super.lineTo(x, y);
        this.androidPath.lineTo(x, y);
        this.x = x;
        this.y = y;
    }

    public void absLineTo(float x, float y) {
        lineTo(x, y);
    }

    @Override
    public void h(float x, float y) {
        lineTo(x, y);
    }

    /**
     * The tracked point advances by the offsets to stay in step with rLineTo.
     */
    @Override
    public void lineToRelative(float dx, float dy) {
        super.lineToRelative(dx, dy);
        this.androidPath.rLineTo(dx, dy);
        this.x += dx;
        this.y += dy;
    }

    /**
     * The android path is given lineTo with the current y; e.g. at (10, 5), horizontalLineTo(30)
     * draws to (30, 5) and leaves the point there.
     */
    @Override
    public void horizontalLineTo(float x) {
        super.horizontalLineTo(x);
        this.androidPath.lineTo(x, this.y);
        this.x = x;
    }

    @Override
    public void horizontalLineToRelative(float dx) {
        super.horizontalLineToRelative(dx);
        this.androidPath.rLineTo(dx, 0.0f);
        this.x += dx;
    }

    @Override
    public void verticalLineTo(float y) {
        super.verticalLineTo(y);
        this.androidPath.lineTo(this.x, y);
        this.y = y;
    }

    @Override
    public void verticalLineToRelative(float dy) {
        super.verticalLineToRelative(dy);
        this.androidPath.rLineTo(0.0f, dy);
        this.y += dy;
    }

    /**
     * Draws only into androidPath; no node is added to the list.
     */
    public void quadTo(float x1, float y1, float x2, float y2) {
        this.androidPath.quadTo(x1, y1, x2, y2);
        this.x = x2;
        this.y = y2;
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super.curveTo(x1, y1, x2, y2, x3, y3);
        this.androidPath.cubicTo(x1, y1, x2, y2, x3, y3);
        this.x = x3;
        this.y = y3;
    }

    @Override
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        this.androidPath.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
        this.x += dx3;
        this.y += dy3;
    }

    @Override
    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /**
     * After closing, the current point returns to the subpath start, so a following horizontal or
     * vertical line starts from there.
     */
    @Override
    public void close() {
        super.close();
        this.androidPath.close();
        this.x = this.startX;
        this.y = this.startY;
    }

    @Override
    public void e() {
        close();
    }

    @Override
    public void k(float x1, float y1, float x2, float y2) {
        quadTo(x1, y1, x2, y2);
    }

    @Override
    public Path getA() {
        return androidPath;
    }

    /**
     * Clears both the node list and the android path and zeroes the current point and the subpath
     * start.
     */
    public void reset() {
        this.nodes.clear();
        this.androidPath.reset();
        this.x = 0.0f;
        this.y = 0.0f;
        this.startX = 0.0f;
        this.startY = 0.0f;
    }

    /** 0 non-zero winding, 1 even-odd. */
    public void setFillType(int fillType) {
        // Any value other than 1 gives winding.
        this.androidPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    @Override
    public void m(int fillType) {
        setFillType(fillType);
    }

    /**
     * These static helpers act only on the android path; the node list and tracked point stay as
     * they were.
     */
    public static void addPath(Path2 target, Path2 other) {
        target.androidPath.addPath(other.androidPath);
    }

    public static void addRect(Path2 target, NanRect r) {
        target.androidPath.addRect(r.left, r.top, r.right, r.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(Path2 target, RoundedRect r) {
        target.androidPath.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), r.radii(), Path.Direction.CCW);
    }

    /** The path's bounds. */
    public NanRect viewState() {
        // computeBounds is asked for exact bounds, which take in the curves and not only their
        // control points.
        RectF r = new RectF();
        this.androidPath.computeBounds(r, true);
        return new NanRect(r.left, r.top, r.right, r.bottom);
    }

    @Override
    public android.graphics.Path toAndroidPath() {
        return this.androidPath;
    }

    /**
     * Goes through curveTo, so a node is recorded as well as drawn.
     */
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }
}
