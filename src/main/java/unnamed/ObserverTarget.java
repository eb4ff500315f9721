package unnamed;

/**
 * Observer whose handler methods are found by reflection (CallbackCache) and called for the
 * events they are registered for.
 */
public interface ObserverTarget {
}
