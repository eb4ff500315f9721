package unnamed;

/**
 * The node updates under another name; see CellFactory.
 */
public final class Updaters extends CellFactory {
    private Updaters() {
    }
}
