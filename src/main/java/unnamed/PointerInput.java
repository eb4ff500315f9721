package unnamed;

/** One pointer's change in an event: id, position (packed float offset), pressed, consumed. */
public class PointerInput {
    public final long id;
    public final long position;
    public final boolean pressed;
    public boolean consumed;

    public PointerInput(long id, long position, boolean pressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
