package unnamed;

/** Rounded-corner shape factories: corners in dp, or in percent of the shorter side. */
public class RoundedShapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape percent(int percent) {
        return new RoundedShape(percent, percent, percent, percent, true);
    }

    public static RoundedShape withRadius(float radius) {
        return new RoundedShape(radius);
    }
}
