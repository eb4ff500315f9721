package unnamed;

/**
 * Element base for nodes that restore their settings through restoreState. Only the overload the
 * subclass overrides does anything; updateNode calls each one that fits the node.
 */
public abstract class NodeElementBase extends wp1 {

    public void restoreState(qp1 node) {
    }

    public void restoreState(ElementNode node) {
    }

    public void restoreState(Node node) {
    }

    public void restoreState(UiNode node) {
    }

    public void restoreState(NodeState state) {
    }

    @Override
    public void updateNode(qp1 node) {
        super.updateNode(node);
        restoreState(node);
        if (node instanceof ElementNode) {
            restoreState((ElementNode) node);
        }
        if (node instanceof Node) {
            restoreState((Node) node);
        }
        if (node instanceof UiNode) {
            restoreState((UiNode) node);
        }
    }
}
