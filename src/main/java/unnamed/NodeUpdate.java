package unnamed;

/**
 * The result of putting into a trie node: the new node, and whether a key was added (rather than
 * a value replaced).
 */
public final class NodeUpdate {
    public final Object out;
    public final boolean active;

    public NodeUpdate(Object out, boolean active) {
        this.out = out;
        this.active = active;
    }
}
