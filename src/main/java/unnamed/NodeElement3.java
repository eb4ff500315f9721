/*
 * Element that creates and later updates a BoundsNode from three fields: createState builds a
 * fresh node, and restoreState moves an existing node onto this element's holder, scope and
 * config. Equality compares the three fields by reference.
 */
package unnamed;

final class NodeElement3 extends NodeElementBase {

    public final BoundsHolder state;

    public final ContentLoader scope;

    public final StateMutator config;

    public NodeElement3(BoundsHolder state, ContentLoader scope, StateMutator config) {
        this.state = state;
        this.scope = scope;
        this.config = config;
    }

    @Override
    public Node createState() {
        ContentLoader scope = this.scope;
        StateMutator config = this.config;
        BoundsHolder boundsHolder = this.state;
        return new BoundsNode(boundsHolder, scope, config);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NodeElement3) {
                NodeElement3 other = (NodeElement3)object;
                if (this.state == other.state && this.scope == other.scope && this.config == other.config) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void restoreState(Node node) {
        BoundsNode boundsNode = (BoundsNode)node;
        // The old holder's back-reference is cleared before rebinding, so it no longer points at
        // this node. The new holder then records the node and whether it is attached.
        boundsNode.holder.first = null;
        boundsNode.holder = this.state;
        BoundsHolder boundsHolder = this.state;
        boundsHolder.first = boundsNode;
        boundsHolder.second = boundsNode.attached ? AttachState.Attached : AttachState.Detached;
        boundsNode.scope = this.scope;
        boundsNode.config = this.config;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as (state*31 + scope)*961 + config, where 961 is 31 squared.
        int hash = this.state.hashCode() * 31;
        int withScope = (this.scope.hashCode() + hash) * 961;
        return this.config.hashCode() + withScope;
    }

}
