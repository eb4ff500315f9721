package unnamed;

/**
 * A modifier element that creates and updates one modifier node. Subclasses override one of the
 * creating methods (e, createState or create) and one of the updating methods; the layout node
 * calls create() once and update(node) when an equal-typed element replaces it.
 */
public abstract class wp1 implements Modifier4 {

    public qp1 e() {
        return createState();
    }

    public qp1 createState() {
        return create();
    }

    public qp1 create() {
        throw new IllegalStateException(getClass().getName() + " creates no node");
    }

    public void f(qp1 node) {
    }

    /**
     * Copies this element's settings onto a node it created earlier.
     */
    public void update(Node node) {
    }

    /**
     * Creates the node, whichever creating method the subclass overrides.
     */
    public final qp1 createNode() {
        qp1 node = e();
        node.element = this;
        return node;
    }

    /**
     * Runs every updating method that fits the node; only the one the subclass overrides acts.
     */
    public void updateNode(qp1 node) {
        node.element = this;
        f(node);
        if (node instanceof Node) {
            update((Node) node);
        }
    }
}
