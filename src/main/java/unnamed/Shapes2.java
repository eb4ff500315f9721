package unnamed;

public class Shapes2 {
    /** Rounded corners of radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
