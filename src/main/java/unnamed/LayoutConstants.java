package unnamed;

public final class LayoutConstants {
    /** The default flags value (no option set); ComposableLambda reads it only to load the class. */
    public static final int DEFAULT = 0;

    private LayoutConstants() {
    }
}
