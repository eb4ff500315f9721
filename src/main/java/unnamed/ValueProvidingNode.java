package unnamed;

/**
 * A node that provides a value to the nodes below it; createNode gives the value holder.
 */
public interface ValueProvidingNode {
    Object createNode();
}
