package unnamed;

/** The end of a press by release. */
public class ReleaseEvent extends PressInteraction.Release {
    public ReleaseEvent(PressInteraction press) {
        super(press);
    }
}
