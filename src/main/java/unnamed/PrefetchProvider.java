package unnamed;

/**
 * What a lazy list's prefetch state holds while its layout is composed (StateBindingLambda kind 5 sets it,
 * CleanupTask kind 7 clears it): the item content factory, the layout state and the scheduler prefetches would go
 * through (ComposableLambda kind 0's ItemContentFactory, ItemLayoutState and PrefetchScheduler). GUESS: this engine
 * composes every item of a list (LazyLists), so nothing is prefetched; the provider only carries its parts and
 * whether it is still in use.
 */
public final class PrefetchProvider {
    public final Object contentFactory;
    public final Object layoutState;
    public final Object scheduler;
    /** Cleared when the item holding this provider is disposed. */
    public boolean active = true;

    public PrefetchProvider(Object contentFactory, Object layoutState, Object scheduler) {
        this.contentFactory = contentFactory;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
    }
}
