package unnamed;

/** A request to move focus in a direction (FocusDirection's codes). */
public final class FocusDirectionEvent {
    public final byte direction;

    public FocusDirectionEvent(int direction) {
        this.direction = (byte) direction;
    }
}
