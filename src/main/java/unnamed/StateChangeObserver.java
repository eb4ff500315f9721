package unnamed;

/**
 * Observer told of each lifecycle event with the owner it came from.
 */
public interface StateChangeObserver {
    void onStateChanged(LifecycleSource owner, LifecycleEvent event);
}
