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

    public static final class RelativeLine extends PathSegment {
        public final float dx;
        public final float dy;

        public RelativeLine(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class HorizontalTo extends PathSegment {
        public final float x;

        public HorizontalTo(float x) {
            super(3);
            this.x = x;
        }
    }

    public static final class RelativeVertical extends PathSegment {
        public final float dy;

        public RelativeVertical(float dy) {
            super(3);
            this.dy = dy;
        }
    }

    public static final class CurveTo extends PathSegment {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;
        public final float x3;
        public final float y3;

        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(2);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }
    }

    public static final class ReflectiveTo extends PathSegment {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public ReflectiveTo(float x1, float y1, float x2, float y2) {
            super(2);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    public static final class RelativeReflective extends PathSegment {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeReflective(float dx1, float dy1, float dx2, float dy2) {
            super(2);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }
    }

    /** A public float or boolean field of a command made elsewhere, read by name. */
    private static float fl(Object node, String field) {
        try {
            return node.getClass().getField(field).getFloat(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("path command " + node.getClass().getSimpleName() + " has no " + field, e);
        }
    }

    private static boolean bool(Object node, String field) {
        try {
            return node.getClass().getField(field).getBoolean(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("path command " + node.getClass().getSimpleName() + " has no " + field, e);
        }
    }

    /**
     * The commands of other files (RelativeLineTo, HorizontalToSegment, CurveToArgs...) are recognised by class
     * name and read through their public fields, so this class compiles without them.
     */
    private static PathSegment normalise(PathSegment n) {
        switch (n.getClass().getSimpleName()) {
            case "MoveTo":
                return n instanceof MoveTo ? n : new MoveTo(fl(n, "x"), fl(n, "y"));
            case "LineTo":
                return n instanceof LineTo ? n : new LineTo(fl(n, "x"), fl(n, "y"));
            case "RelativeMoveTo":
                return new RelativeMoveBy(fl(n, "dx"), fl(n, "dy"));
            case "RelativeLineTo":
                return new RelativeLine(fl(n, "dx"), fl(n, "dy"));
            case "HorizontalToSegment":
                return new HorizontalTo(fl(n, "x"));
            case "RelativeVerticalTo":
                return new RelativeVertical(fl(n, "dy"));
            case "CurveToSegment":
                return new CurveTo(fl(n, "x1"), fl(n, "y1"), fl(n, "x2"), fl(n, "y2"), fl(n, "x3"), fl(n, "y3"));
            case "CurveToArgs":
            case "ReflectiveCurveNode":
                return new ReflectiveTo(fl(n, "x1"), fl(n, "y1"), fl(n, "x2"), fl(n, "y2"));
            case "RelativeReflectiveCurveTo":
                return new RelativeReflective(fl(n, "dx1"), fl(n, "dy1"), fl(n, "dx2"), fl(n, "dy2"));
            case "RelativeQuadTo":
                return new RelativeReflectiveQuad(fl(n, "dx"), fl(n, "dy"));
            case "ArcTo":
                return new Arc(fl(n, "horizontalEllipseRadius"), fl(n, "verticalEllipseRadius"), fl(n, "theta"),
                        bool(n, "isMoreThanHalf"), bool(n, "isPositiveArc"), fl(n, "arcStartX"), fl(n, "arcStartY"));
            default:
                return n;
        }
    }

    public static final class RelativeMoveBy extends PathSegment {
        public final float dx;
        public final float dy;

        public RelativeMoveBy(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class RelativeReflectiveQuad extends PathSegment {
        public final float dx;
        public final float dy;

        public RelativeReflectiveQuad(float dx, float dy) {
            super(1);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class Arc extends PathSegment {
        public final float rx;
        public final float ry;
        public final float theta;
        public final boolean large;
        public final boolean sweep;
        public final float x;
        public final float y;

        public Arc(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) {
            super(3);
            this.rx = rx;
            this.ry = ry;
            this.theta = theta;
            this.large = large;
            this.sweep = sweep;
            this.x = x;
            this.y = y;
        }
    }

    /** Replays the commands: current point, subpath start and the last control point (for reflections). */
    public static Path toAndroidPath(List nodes, Path out) {
        float cx = 0, cy = 0, sx = 0, sy = 0, ctrlX = 0, ctrlY = 0;
        PathSegment prev = null;
        for (Object o : nodes) {
            PathSegment n = normalise((PathSegment) o);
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
            } else if (n instanceof PathMoveTo) {
                cx = sx = ((PathMoveTo) n).x;
                cy = sy = ((PathMoveTo) n).y;
                out.moveTo(cx, cy);
            } else if (n instanceof PathRelativeLineTo) {
                cx += ((PathRelativeLineTo) n).dx;
                cy += ((PathRelativeLineTo) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof PathRelativeVerticalTo) {
                cy += ((PathRelativeVerticalTo) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeMoveBy) {
                cx += ((RelativeMoveBy) n).dx;
                cy += ((RelativeMoveBy) n).dy;
                sx = cx;
                sy = cy;
                out.moveTo(cx, cy);
            } else if (n instanceof LineTo) {
                cx = ((LineTo) n).x;
                cy = ((LineTo) n).y;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeLine) {
                cx += ((RelativeLine) n).dx;
                cy += ((RelativeLine) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof HorizontalTo) {
                cx = ((HorizontalTo) n).x;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeHorizontalTo) {
                cx += ((RelativeHorizontalTo) n).dx;
                out.lineTo(cx, cy);
            } else if (n instanceof VerticalTo) {
                cy = ((VerticalTo) n).y;
                out.lineTo(cx, cy);
            } else if (n instanceof RelativeVertical) {
                cy += ((RelativeVertical) n).dy;
                out.lineTo(cx, cy);
            } else if (n instanceof CurveTo) {
                CurveTo c = (CurveTo) n;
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
            } else if (n instanceof ReflectiveTo) {
                ReflectiveTo c = (ReflectiveTo) n;
                float rx = prevCurve ? 2 * cx - ctrlX : cx;
                float ry = prevCurve ? 2 * cy - ctrlY : cy;
                out.cubicTo(rx, ry, c.x1, c.y1, c.x2, c.y2);
                ctrlX = c.x1;
                ctrlY = c.y1;
                cx = c.x2;
                cy = c.y2;
            } else if (n instanceof RelativeReflective) {
                RelativeReflective c = (RelativeReflective) n;
                float rx = prevCurve ? cx - ctrlX : 0;
                float ry = prevCurve ? cy - ctrlY : 0;
                out.rCubicTo(rx, ry, c.dx1, c.dy1, c.dx2, c.dy2);
                ctrlX = cx + c.dx1;
                ctrlY = cy + c.dy1;
                cx += c.dx2;
                cy += c.dy2;
            } else if (n instanceof RelativeReflectiveQuad) {
                RelativeReflectiveQuad c = (RelativeReflectiveQuad) n;
                float rx = prevQuad ? cx - ctrlX : 0;
                float ry = prevQuad ? cy - ctrlY : 0;
                out.rQuadTo(rx, ry, c.dx, c.dy);
                ctrlX = cx + rx;
                ctrlY = cy + ry;
                cx += c.dx;
                cy += c.dy;
            } else if (n instanceof Arc) {
                Arc a = (Arc) n;
                arc(out, cx, cy, a.x, a.y, a.rx, a.ry, a.theta, a.large, a.sweep);
                cx = a.x;
                cy = a.y;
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
