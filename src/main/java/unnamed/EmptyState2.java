/*
 * Incomplete state with no owning list that records only whether it is active; toString gives
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState2 implements IncompleteState {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean getActive() {
        return this.active;
    }

    @Override
    public final NodeList getOwner() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (getActive() ? "Active" : "New") + '}';
    }
}
