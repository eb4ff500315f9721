/*
 * Modifier element tying a ScopedNodeState node to an owner: createState builds a node linked to
 * it and marked attached, and restoreState re-links an existing node the same way. Two elements
 * are equal only when they hold the very same owner.
 */
package unnamed;

final class ScopedNodeElement extends StateHolder2 {
    public final ScopeOwner owner;

    public ScopedNodeElement(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Node createState() {
        ScopedNodeState state = new ScopedNodeState();
        state.owner = this.owner;
        state.attached = true;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            ScopedNodeElement o;
            if (other instanceof ScopedNodeElement) {
                o = (ScopedNodeElement) other;
            } else {
                o = null;
            }

            if (o == null) {
                return false;
            } else {
                // A reference comparison: owners that are equal but distinct objects make
                // different elements, while hashCode stays consistent because the same object
                // gives the same hash.
                return this.owner == o.owner;
            }
        }
    }

    @Override
    public final void restoreState(Node node) {
        ScopedNodeState state = (ScopedNodeState) node;
        state.owner = this.owner;
        state.attached = true;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of true, matching the attached flag set on every node.
        return this.owner.hashCode() * 31 + 1231;
    }
}
