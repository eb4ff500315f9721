package unnamed;

/**
 * Observer told of each lifecycle event with the owner it came from.
 */
public interface LifecycleObserver {
    void onStateChanged(ChannelHub source, LifecycleEvent event);
}
