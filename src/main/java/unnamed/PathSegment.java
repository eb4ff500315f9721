package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import java.util.List;

/**
 * One command of a vector path. The constructor takes a default mask: bit 0 set leaves isCurve false, bit 1 set
 * leaves isQuad false. toAndroidPath replays a list of commands onto an android.graphics.Path.
 */
public class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }

    public static final class Close extends PathSegment {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(3);
        }

        @Override
        public String toString() {
            return "Close";
        }
    }

    public static final class MoveTo extends PathSegment {
        public final float x;
        public final float y;

        public MoveTo(float x, float y) {
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    public static final class LineTo extends PathSegment {
        public final float x;
        public final float y;

        public LineTo(float x, float y) {
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    public static final class VerticalTo extends PathSegment {
        public final float y;

        public VerticalTo(float y) {
            super(3);
            this.y = y;
        }
    }

    public static final class RelativeHorizontalTo extends PathSegment {
        public final float dx;

        public RelativeHorizontalTo(float dx) {
            super(3);
            this.dx = dx;
        }
    }

    public static final class RelativeCurveTo extends PathSegment {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;
        public final float dx3;
        public final float dy3;

        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(2);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dx3 = dx3;
            this.dy3 = dy3;
        }
    }

    /** Replays the commands: current point, subpath start and the last control point (for reflections). */
    public static Path toAndroidPath(List nodes, Path out) {
        float cx = 0, cy = 0, sx = 0, sy = 0, ctrlX = 0, ctrlY = 0;
        PathSegment prev = null;
        for (Object o : nodes) {
            PathSegment n = (PathSegment) o;
            boolean prevCurve = prev != null && prev.isCurve;
            boolean prevQuad = prev != null && prev.isQuad;
            if (n instanceof Close) {
                out.close();
                cx = sx;
                cy = sy;
                ctrlX = cx;
                ctrlY = cy;
                out.moveTo(cx, cy);
            } else if (n instanceof MoveTo) {
                cx = sx = ((MoveTo) n).x;
                cy = sy = ((MoveTo) n).y;
                out.moveTo(cx, cy);
            } else if (n instanceof RelativeMoveTo) {
                cx += ((RelativeMoveTo) n).dx;
                cy += ((RelativeMoveTo) n).dy;
                sx = cx;
                sy = cy;
                out.moveTo(cx, cy);
            } else if (n instanceof LineTo) {
                cx = ((LineTo) n).x;
                cy = ((LineTo) n).y;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeLineTo) {
                cx += ((RelativeLineTo) n).dx;
                cy += ((RelativeLineTo) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof HorizontalToSegment) {
                cx = ((HorizontalToSegment) n).x;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeHorizontalTo) {
                cx += ((RelativeHorizontalTo) n).dx;
                out.lineTo(cx, cy);
            } else if (n instanceof VerticalTo) {
                cy = ((VerticalTo) n).y;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeVerticalTo) {
                cy += ((RelativeVerticalTo) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof CurveToSegment) {
                CurveToSegment c = (CurveToSegment) n;
                out.cubicTo(c.x1, c.y1, c.x2, c.y2, c.x3, c.y3);
                ctrlX = c.x2;
                ctrlY = c.y2;
                cx = c.x3;
                cy = c.y3;
            } else if (n instanceof RelativeCurveTo) {
                RelativeCurveTo c = (RelativeCurveTo) n;
                out.rCubicTo(c.dx1, c.dy1, c.dx2, c.dy2, c.dx3, c.dy3);
                ctrlX = cx + c.dx2;
                ctrlY = cy + c.dy2;
                cx += c.dx3;
                cy += c.dy3;
            } else if (n instanceof CurveToArgs) {
                CurveToArgs c = (CurveToArgs) n;
                float rx = prevCurve ? 2 * cx - ctrlX : cx;
                float ry = prevCurve ? 2 * cy - ctrlY : cy;
                out.cubicTo(rx, ry, c.x1, c.y1, c.x2, c.y2);
                ctrlX = c.x1;
                ctrlY = c.y1;
                cx = c.x2;
                cy = c.y2;
            } else if (n instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo c = (RelativeReflectiveCurveTo) n;
                float rx = prevCurve ? cx - ctrlX : 0;
                float ry = prevCurve ? cy - ctrlY : 0;
                out.rCubicTo(rx, ry, c.dx1, c.dy1, c.dx2, c.dy2);
                ctrlX = cx + c.dx1;
                ctrlY = cy + c.dy1;
                cx += c.dx2;
                cy += c.dy2;
            } else if (n instanceof RelativeQuadTo) {
                RelativeQuadTo c = (RelativeQuadTo) n;
                float rx = prevQuad ? cx - ctrlX : 0;
                float ry = prevQuad ? cy - ctrlY : 0;
                out.rQuadTo(rx, ry, c.dx, c.dy);
                ctrlX = cx + rx;
                ctrlY = cy + ry;
                cx += c.dx;
                cy += c.dy;
            } else if (n instanceof ArcTo) {
                ArcTo a = (ArcTo) n;
                arc(out, cx, cy, a.arcStartX, a.arcStartY, a.horizontalEllipseRadius, a.verticalEllipseRadius, a.theta, a.isMoreThanHalf, a.isPositiveArc);
                cx = a.arcStartX;
                cy = a.arcStartY;
            }
            if (!n.isCurve && !n.isQuad) {
                ctrlX = cx;
                ctrlY = cy;
            }
            prev = n;
        }
        return out;
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), through the centre parameterisation. */
    private static void arc(Path out, float x0, float y0, float x1, float y1, float rx, float ry, float thetaDeg, boolean large, boolean sweep) {
        if (rx == 0 || ry == 0) {
            out.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(thetaDeg);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0;
        double dy = (y0 - y1) / 2.0;
        double x1p = cos * dx + sin * dy;
        double y1p = -sin * dx + cos * dy;
        double arx = Math.abs(rx);
        double ary = Math.abs(ry);
        double lambda = (x1p * x1p) / (arx * arx) + (y1p * y1p) / (ary * ary);
        if (lambda > 1) {
            arx *= Math.sqrt(lambda);
            ary *= Math.sqrt(lambda);
        }
        double num = arx * arx * ary * ary - arx * arx * y1p * y1p - ary * ary * x1p * x1p;
        double den = arx * arx * y1p * y1p + ary * ary * x1p * x1p;
        double coef = den == 0 ? 0 : Math.sqrt(Math.max(0, num / den)) * (large == sweep ? -1 : 1);
        double cxp = coef * arx * y1p / ary;
        double cyp = -coef * ary * x1p / arx;
        double centerX = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
        double centerY = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((y1p - cyp) / ary, (x1p - cxp) / arx);
        double end = Math.atan2((-y1p - cyp) / ary, (-x1p - cxp) / arx);
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        if (thetaDeg == 0.0f) {
            out.arcTo(new RectF((float) (centerX - arx), (float) (centerY - ary), (float) (centerX + arx), (float) (centerY + ary)),
                    (float) Math.toDegrees(start), (float) Math.toDegrees(sweepAngle), false);
            return;
        }
        Path piece = new Path();
        piece.arcTo(new RectF((float) (-arx), (float) (-ary), (float) arx, (float) ary), (float) Math.toDegrees(start), (float) Math.toDegrees(sweepAngle), true);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRotate(thetaDeg);
        m.postTranslate((float) centerX, (float) centerY);
        piece.transform(m);
        out.addPath(piece);
        out.moveTo(x1, y1);
    }
}
