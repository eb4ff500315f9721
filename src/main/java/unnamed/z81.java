package unnamed;

/**
 * Layout-tree helpers: a(node) is the owner the node is attached to (its host view).
 */
public final class z81 {
    private z81() {
    }

    public static b5 a(ComposeTypes node) {
        RectOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return (b5) (Object) owner;
    }
}
