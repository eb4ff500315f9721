package unnamed;

/** The prefetch scheduler under Robolectric (no frames to wait for): each request runs at once. */
public final class RobolectricScheduler implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(Runnable request) {
        request.run();
    }
}
