package unnamed;

/**
 * The registration of an apply observer (Snapshot.registerApplyObserver's handle): stop() takes the
 * observer off the snapshot system's apply observers (Snapshots.applyObservers, under its lock), so
 * later advances no longer call it. ObserverHub registers its observer and keeps this to stop it
 * on reset.
 */
public final class ApplyObserverHandle {
    public final Object observer;

    public ApplyObserverHandle(Object observer) {
        this.observer = observer;
    }

    public final void stop() {
        synchronized (Snapshots.lock) {
            Snapshots.applyObservers = CollectionUtils.minus(Snapshots.applyObservers, this.observer);
        }
    }
}
