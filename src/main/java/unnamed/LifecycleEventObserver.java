package unnamed;

/**
 * Observer told of each lifecycle event with the owner it came from.
 */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
