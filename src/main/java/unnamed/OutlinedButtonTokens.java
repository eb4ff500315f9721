package unnamed;

/** Colour roles of the outlined button; disabled content is drawn at 38%. */
public abstract class OutlinedButtonTokens {
    public static final ColorRole OUTLINE_ROLE = ColorRole.Outline;
    public static final ColorRole CONTENT = ColorRole.Primary;
    public static final ColorRole DISABLED_CONTENT = ColorRole.OnSurface;
    public static final float DISABLED_ALPHA = 0.38F;
}
