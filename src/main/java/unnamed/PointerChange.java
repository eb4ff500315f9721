package unnamed;

/**
 * A pointer change as the drag callbacks read it: position is the packed float offset of the
 * pointer, id the pointer's, pressed whether it is down (androidx PointerInputChange extends this and
 * sets them; consume() is its).
 */
public class PointerChange {
    public final long position;
    public final long id;
    public final boolean pressed;

    public PointerChange(long position) {
        this(position, 0L, false);
    }

    public PointerChange(long position, long id, boolean pressed) {
        this.position = position;
        this.id = id;
        this.pressed = pressed;
    }

    /** Marks the change as acted on (PointerInputChange keeps the mark). */
    public void consume() {
    }
}
