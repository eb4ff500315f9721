package unnamed;

public final class NodeTraversal {
}
