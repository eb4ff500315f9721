package unnamed;

/** Traverse keys of node kinds that find each other in the tree (a key object per kind, compared by identity). */
public final class NodeKeys {
    /** ChainNode's key: its chain links look for nodes of the same key. */
    public static final Object CHAIN = new Object() {
        @Override
        public String toString() {
            return "NodeKeys.CHAIN";
        }
    };
}
