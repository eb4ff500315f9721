package unnamed;

public abstract class StateHolder2 implements ModifierVisitor {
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
}
