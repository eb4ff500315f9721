package unnamed;

/**
 * The node updates under another name; see CellFactory.
 */
public final class Updater extends CellFactory {
    private Updater() {
    }
}
