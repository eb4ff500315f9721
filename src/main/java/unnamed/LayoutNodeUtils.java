/*
 * Reads a layout node's owner. getOwnerMeasure throws the error built by
 * TextBuilder.illegalStateError when the node is detached. ownerOf casts the node to ComposeTypes
 * and returns its owner without that check.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final UnitSize DefaultEmpty;
    
    public static final OwnerMeasure getOwnerMeasure(final ComposeTypes composeTypes) {
        final RectOwner owner = composeTypes.owner;
        if (owner != null) {
            return owner;
        }
        throw TextBuilder.illegalStateError("LayoutNode should be attached to an owner");
    }
    
    /** The owner the node is attached to (null when detached). */
    public static final RectOwner ownerOf(final LayoutNode layoutNode) {
        return ((ComposeTypes) layoutNode).owner;
    }

    static {
        DefaultEmpty = SharedUtilsKt.unitSize();
    }
}
