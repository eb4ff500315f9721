package unnamed;

/** Colour roles and hover elevation (dp) of the filled button. */
public abstract class FilledButtonTokens {
    public static final ColorRole CONTAINER = ColorRole.Primary;
    public static final ColorRole CONTENT = ColorRole.OnPrimary;
    public static final ColorRole DISABLED_CONTAINER = ColorRole.OnSurface;
    public static final ColorRole DISABLED_CONTENT = ColorRole.OnSurface;
    public static final float ELEVATION = 1.0F;
}
