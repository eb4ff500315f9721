package unnamed;

/** A path being drawn, under short names: i moveTo, h lineTo, f cubicTo, k quadTo, e close, m fill type, getA the android path. */
public interface g7 {
    void i(float x, float y);

    void h(float x, float y);

    void f(float x1, float y1, float x2, float y2, float x3, float y3);

    void e();

    void m(int fillType);

    void k(float x1, float y1, float x2, float y2);

    android.graphics.Path getA();

    /** addRect(rect) on the path. */
    static void c(g7 path, ae2 rect) {
        path.getA().addRect(rect.a, rect.b, rect.c, rect.d, android.graphics.Path.Direction.CCW);
    }

    /** addRoundRect(roundRect) on the path. */
    static void d(g7 path, RoundedRect r) {
        path.getA().addRoundRect(new android.graphics.RectF(r.left, r.top, r.right, r.bottom), r.radii(),
                android.graphics.Path.Direction.CCW);
    }
}
