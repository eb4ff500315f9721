package unnamed;

/**
 * Owner of a navigation event dispatcher, looked up before a BackPressedOwner.
 */
public interface NavigationDispatcherOwner {
    BackDispatcher getDispatcher();
}
