package unnamed;

/**
 * A modifier node its element can update in place (StateHolder2.update casts the node to it).
 */
public interface UpdatableNode {
}
