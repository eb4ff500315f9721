package unnamed;

import java.util.ArrayList;

/** Collects vector path commands (PathSegment) in nodes, as the icon builders read them. */
public class PathBuilder implements DrawPath, Path {
    public final ArrayList nodes = new ArrayList();

    public PathBuilder() {
    }

    /** The byte is the default mask of the original constructor (no argument is given). */
    public PathBuilder(byte mask) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathSegment.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathSegment.LineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathSegment.RelativeLine(dx, dy));
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathSegment.HorizontalTo(x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathSegment.RelativeHorizontalTo(dx));
    }

    public void relativeHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathSegment.VerticalTo(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathSegment.RelativeVertical(dy));
    }

    public void relativeVerticalLineTo(float dy) {
        verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathSegment.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathSegment.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathSegment.ReflectiveTo(x1, y1, x2, y2));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathSegment.RelativeReflective(dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(PathSegment.Close.INSTANCE);
    }

    public android.graphics.Path toAndroidPath() {
        return PathSegment.toAndroidPath(this.nodes, new android.graphics.Path());
    }
}
