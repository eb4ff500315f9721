package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeHelper {

    private NodeHelper() {
    }


    public static void refresh(Object a0) {
        ((NodeEntry) a0).invalidateNode();
    }
}
