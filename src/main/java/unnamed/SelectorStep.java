/*
 * A one-argument function on a DwindleState for one node's key: kind 0 applies that letter and
 * returns the result, and any other kind reports whether the key is already in found.
 */
package unnamed;

public final class SelectorStep implements UnaryFunction {
    public final byte kind;
    public final NodeInfo node;

    public SelectorStep(NodeInfo node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        NodeInfo node = this.node;
        ItemState state = (ItemState) obj;
        switch (kind) {
            case 0:
                return ((DwindleState) state).applyLetter(node.key);
            default:
                return ((DwindleState) state).found.contains(node.key);
        }
    }
}
