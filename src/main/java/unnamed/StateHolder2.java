package unnamed;

public abstract class StateHolder2 extends wp1 implements ModifierVisitor {
    public qp1 createState() {

        return new FocusTarget(0, null, 15);
    }

    /**
     * Any node that is not an UpdatableNode fails the cast with ClassCastException. Nothing else
     * is changed.
     */
    public void update(qp1 node) {
        // the node must be an UpdatableNode
        UpdatableNode target = (UpdatableNode) node;
    }

    /** Copies this element's settings onto the node it created: the form most elements override. */
    public void restoreState(Node node) {
        update(node);
    }

    /** The node updater: nodes of the Node kind go through restoreState, the others through update. */
    @Override
    public void f(qp1 node) {
        if (node instanceof Node) {
            restoreState((Node) node);
        } else {
            update(node);
        }
    }
}
