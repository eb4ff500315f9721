package unnamed;

public class ShapeTokens {
    /** background()'s default shape. */
    public static final RectShape backgroundShape = RectShape.INSTANCE;
    /** The hint bubble's default row content (HintComposables.hintStateSaver, LevelFactory2 kind 17). */
    public static Object localDefault = HintComposables.HintRowStart.INSTANCE;
}
