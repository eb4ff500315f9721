package unnamed;

/**
 * The wrap-content node's alignment (OrientedLayout.containerLayout): the child's offset in the room the node has
 * left around it. GUESS: no file names its method; ModifierOps.WrapModifier makes it from an Alignment.
 */
public interface LayoutContent {
    /** The offset (x in the upper 32 bits) of a child with room (packed width, height) around it. */
    long align(long room, LayoutDirection direction);
}
