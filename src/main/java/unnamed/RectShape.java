package unnamed;

/** The rectangle shape (see PlainShape). */
public class RectShape extends PlainShape {
    public static final RectShape INSTANCE = new RectShape();
}
