package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeInvalidation {

    private NodeInvalidation() {
    }


    public static void invalidate(Object a0) {
        ((NodeEntry) a0).invalidateNode();
    }
}
