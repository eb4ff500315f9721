package unnamed;

/**
 * The text context menu's dimensions (dp): f the divider's thickness, g the space above and below it
 * (ComposeLambda4 kind 13). GUESS: the values stand in no file.
 */
public final class wx {
    public static final float f = 1.0f;
    public static final float g = 8.0f;
}
