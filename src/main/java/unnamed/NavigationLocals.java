package unnamed;

/**
 * The training screens' exit action (a Func0), read as a composition local. No file provides it:
 * unprovided it is null (no exit handler).
 */
public final class NavigationLocals {
    public static final LocalKey LocalOnExit = LocalKey.withDefault("LocalOnExit", null);

    private NavigationLocals() {
    }
}
