package unnamed;

/** A path being drawn, under short names: i moveTo, h lineTo, f cubicTo, e close, m fill type. */
public interface g7 {
    void i(float x, float y);

    void h(float x, float y);

    void f(float x1, float y1, float x2, float y2, float x3, float y3);

    void e();

    void m(int fillType);
}
