package unnamed;

/**
 * The node updates under another name; see CellFactory.
 */
public final class Updater extends CellFactory {
    private Updater() {
    }

    /** A new interaction source (remember { MutableInteractionSource() }). */
    public static InteractionState interactionSource() {
        return new InteractionState();
    }
}
