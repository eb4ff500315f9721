package unnamed;

/**
 * Modifier node under another name; the shared state lives in NodeEntry.
 */
public abstract class Node extends ChildrenNode {
}
