/*
 * Turns each path call into one node object appended in call order. toAndroidPath passes that list
 * and a new Path2 to SharedUtils.addNodesToPath. The relative-named aliases call the overridable
 * methods, so a subclass that overrides those also gets the alias calls.
 */
package unnamed;

import java.util.ArrayList;

/** Collects vector path commands (e22: LineTo, CurveToSegment, ...) in nodes, as the icon builders read them. */
public class PathBuilder implements DrawPath, Path {
    /**
     * Entries stay in the order the commands were called; Path2's reset clears this list.
     */
    public final ArrayList nodes = new ArrayList();

    public PathBuilder() {
    }

    /** The byte is the default mask of the original constructor (no argument is given). */
    public PathBuilder(byte mask) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
    }

    /**
     * Calls lineToRelative rather than adding the node itself, so Path2's override, which also
     * draws, runs for this alias too.
     */
    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        nodes.add(new HorizontalToSegment(x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new w12(dx));
    }

    public void relativeHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        nodes.add(new VerticalTo(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
    }

    public void relativeVerticalLineTo(float dy) {
        verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveToSegment(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new v12(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new CurveToArgs(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    /**
     * Each close appends the same shared m12.c instance.
     */
    public void close() {
        nodes.add(m12.c);
    }

    /**
     * A new Path2 is made on each call, so commands added afterwards do not change a path already
     * returned.
     */
    public android.graphics.Path toAndroidPath() {
        return SharedUtils.addNodesToPath(this.nodes, new Path2()).getA();
    }
}
