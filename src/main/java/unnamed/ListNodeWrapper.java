/*
 * Wraps a `FocusSearchHolder` as a node element. `createState` returns the holder's target cast to
 * `FocusTarget`, and `restoreState` does nothing.
 */
package unnamed;

public final class ListNodeWrapper extends NodeElementBase {
    public final FocusSearchHolder node;

    public ListNodeWrapper(FocusSearchHolder node) {
        this.node = node;
    }

    @Override // unnamed.NodeElementBase
    public final boolean equals(Object obj) {
        // Equality is identity, so two wrappers around the same holder are unequal. Hashing by
        // target is still consistent, because only identical objects compare equal.
        return obj == this;
    }

    @Override // unnamed.NodeElementBase
    public final Node createState() {
        return (FocusTarget) this.node.target;
    }

    @Override // unnamed.NodeElementBase
    public final void restoreState(Node node) {
    }

    @Override // unnamed.NodeElementBase
    public final int hashCode() {
        return ((FocusTarget) this.node.target).hashCode();
    }
}
