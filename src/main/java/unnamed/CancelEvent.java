package unnamed;

/** The end of a press by cancellation. */
public class CancelEvent extends PressInteraction.Cancel {
    public CancelEvent(PressInteraction press) {
        super(press);
    }
}
