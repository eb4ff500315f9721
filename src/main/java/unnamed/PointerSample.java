package unnamed;

/** One pointer of a batch: its id, packed position, whether pressed, and type (1 touch, 2 mouse, 3 stylus, 4 eraser). */
public final class PointerSample {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final int type;

    public PointerSample(long id, long position, boolean pressed, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.type = type;
    }
}
