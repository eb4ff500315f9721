package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeOwners {

    private NodeOwners() {
    }


    public static RectOwner ownerOf(Object a0) {
        return ((ComposeTypes) a0).owner;
    }
}
