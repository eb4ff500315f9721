package unnamed;

/**
 * Observer with one method per lifecycle event it cares about; all default to doing nothing.
 */
public interface DefaultObserver {
    default void onStart(LifecycleSource owner) {
    }

    default void onResume(LifecycleSource owner) {
    }

    default void onStop(LifecycleSource owner) {
    }
}
