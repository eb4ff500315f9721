package unnamed;

/** The shared easing curves: DEFAULT (fast out, slow in), LINEAR, STANDARD_EASING, standard, SPRING. */
public abstract class Easings {
    public static final CubicBezier DEFAULT = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezier LINEAR = new CubicBezier(0.0f, 0.0f, 1.0f, 1.0f);
    public static final CubicBezier STANDARD_EASING = Easing.STANDARD_EASING;
    public static final CubicBezier standard = Easing.STANDARD_EASING;
    public static final Errors SPRING = Easing.SPRING;
}
