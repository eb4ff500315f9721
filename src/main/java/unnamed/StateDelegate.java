package unnamed;

/**
 * Behavior comes entirely from the delegate given at construction.
 */
public final class StateDelegate implements DelegatingNode {
    public final NodeDelegate delegate;

    public StateDelegate(NodeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final NodeDelegate getDelegate() {
        return this.delegate;
    }
}
