package unnamed;

/**
 * The navigation event dispatcher owner provided to the content; null where none is provided (BackHandler then looks it
 * up on the view tree).
 */
public final class NavigationOwnerLocal {
    public static final LocalKey LOCAL = LocalKey.withDefault("LocalNavigationEventDispatcherOwner", null);

    private NavigationOwnerLocal() {
    }
}
