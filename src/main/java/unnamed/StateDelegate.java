package unnamed;

/**
 * Behavior comes entirely from the delegate (the lifecycle; NodeDelegate in the other naming) given at construction.
 */
public final class StateDelegate implements DelegatingNode {
    public final LifecycleRegistry delegate;

    public StateDelegate(LifecycleRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LifecycleRegistry getDelegate() {
        return this.delegate;
    }
}
