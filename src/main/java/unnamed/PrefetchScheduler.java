package unnamed;

/** Runs a lazy layout's prefetch requests when there is time for them (ComposableLambda kind 0 remembers one). */
public interface PrefetchScheduler {
    void schedulePrefetch(Runnable request);
}
