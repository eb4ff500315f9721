package unnamed;

/**
 * Something with a lifecycle. Observers may be added through the owner itself, which forwards to
 * its registry.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();

    default void addObserver(Object observer) {
        getLifecycle().addObserver(observer);
    }

    default void removeObserver(Object observer) {
        getLifecycle().removeObserver(observer);
    }
}
