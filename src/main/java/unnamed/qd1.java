package unnamed;

/** Rounded-corner shape factories: a is the circle (50% corners). */
public class qd1 {
    public static final pd1 a = new pd1(50.0f, 50.0f, 50.0f, 50.0f, true);

    /** Corners of percent % of the shorter side. */
    public static pd1 a(int percent) {
        return new pd1(percent, percent, percent, percent, true);
    }

    /** Corners of radius dp. */
    public static pd1 b(float radius) {
        return new pd1(radius);
    }
}
