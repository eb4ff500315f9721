package unnamed;

public class ShapeKit {
    public static final RectShape rectangle = RectShape.INSTANCE;

    /** modifier then a key node handing each key to handler (Modifier.onKeyEvent). */
    public static Modifier4 onKeyEvent(Modifier4 modifier, Object handler) {
        return Modifier4.combine(modifier, new KeyInputElement(handler));
    }
}
