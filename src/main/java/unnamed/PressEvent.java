package unnamed;

/** A press at a position (packed float offset), as a component reports it. */
public class PressEvent extends PressInteraction {
    public PressEvent(long pressPosition) {
        super(pressPosition);
    }
}
