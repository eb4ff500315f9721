package unnamed;

import java.util.ArrayList;

/**
 * Under one short name: a path builder (kind 1: the letters add vector path commands to b) and a grouping of the
 * items in b by the key kind a picks (SharedUtils.countByKey: kind 2 groups play records by puzzle id, other kinds
 * by the item itself).
 */
public final class rb {
    public final int a;
    public final ArrayList<Object> b;

    public rb(byte kind) {
        this.a = kind;
        this.b = new ArrayList<>();
    }

    public rb(Iterable<?> source, int kind) {
        this.a = kind;
        this.b = new ArrayList<>();
        for (Object item : source) {
            b.add(item);
        }
    }

    /** close */
    public final void b() {
        b.add(m12.c);
    }

    /** curveTo */
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        b.add(new CurveToSegment(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative */
    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        b.add(new v12(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** lineTo */
    public final void f(float x, float y) {
        b.add(new LineTo(x, y));
    }

    /** lineToRelative */
    public final void g(float dx, float dy) {
        b.add(new RelativeLineTo(dx, dy));
    }

    /** moveTo */
    public final void h(float x, float y) {
        b.add(new MoveTo(x, y));
    }

    /** reflectiveCurveToRelative */
    public final void i(float dx1, float dy1, float dx2, float dy2) {
        b.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    /** verticalLineToRelative */
    public final void k(float dy) {
        b.add(new RelativeVerticalTo(dy));
    }
}
