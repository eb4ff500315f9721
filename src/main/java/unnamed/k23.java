package unnamed;

/**
 * The node updates under an obfuscated name (see CellFactory): r(setter, composer, value) sets a
 * node property when the value is new, o(composer, callback) runs the callback on the node.
 */
public final class k23 extends CellFactory {
    private k23() {
    }
}
