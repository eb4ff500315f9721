package unnamed;

/**
 * The back-pressed dispatcher owner provided to the content; null where none is provided (BackHandler then looks it
 * up on the view tree).
 */
public final class BackOwnerLocal {
    public static final LocalKey LOCAL = LocalKey.withDefault("LocalOnBackPressedDispatcherOwner", null);

    private BackOwnerLocal() {
    }
}
