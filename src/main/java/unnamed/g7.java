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
}
