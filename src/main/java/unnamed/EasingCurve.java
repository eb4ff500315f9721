package unnamed;

/** A cubic Bezier easing given by its two control x values; the control y values are 0 and 1. */
public final class EasingCurve extends CubicBezier {
    public EasingCurve(float x1, float x2) {
        super(x1, 0.0f, x2, 1.0f);
    }
}
