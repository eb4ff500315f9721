package unnamed;

/** A cubic Bezier easing (see CubicBezier). */
public final class BezierCurve extends CubicBezier {
    public BezierCurve(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
