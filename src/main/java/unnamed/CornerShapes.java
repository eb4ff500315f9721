package unnamed;

/** Rounded-corner shape factories (sizes in dp). */
public class CornerShapes {
    /** Fully rounded ends (50% corners). */
    public static final RoundedShape ROUNDED = new RoundedShape(50.0f, 50.0f, 50.0f, 50.0f, true);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape of(float radius) {
        return new RoundedShape(radius);
    }

    public static CornerShape withRadius(float radius) {
        return new RoundedShape(radius);
    }
}
