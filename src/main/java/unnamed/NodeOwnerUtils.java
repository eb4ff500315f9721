/*
 * Resolves a layout node's owner and fails fast when the node has none; also holds one shared key
 * created once.
 */
package unnamed;

public abstract class NodeOwnerUtils {
    public static final LocalKey EMPTY_KEY;

    public static final Owner requireOwner(final LayoutNode layoutNode) {
        final Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        // Reaching here means the node has no owner, so callers must attach it before asking.
        throw StringFormat.illegalState("LayoutNode should be attached to an owner");
    }

    static {
        EMPTY_KEY = ObjectUtils.create();
    }
}
