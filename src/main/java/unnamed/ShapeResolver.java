package unnamed;

/** The shape a shape token names (the buttons' default shape token is UiDefaults.DEFAULT_SHAPE_TOKEN). */
public class ShapeResolver {
    /** The fully rounded corners of a button (50% of the height). */
    public static final String CORNER_FULL = "CornerFull";

    public static Shape resolve(Object token, Composer composer) {
        if (CORNER_FULL.equals(token)) {
            return CornerShapes.ROUNDED;
        }
        throw new IllegalArgumentException("No shape for the token " + token);
    }
}
