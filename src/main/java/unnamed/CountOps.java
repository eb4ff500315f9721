package unnamed;

/**
 * The node updates under another name; see CellFactory.
 */
public final class CountOps extends CellFactory {
    private CountOps() {
    }
}
