package unnamed;

/**
 * The route parsers' fallback (OpcodeFunction kind 16, MultiHandler): a saved route of "home" or of an unknown kind
 * is Home itself, HomeRoute.INSTANCE (the route switch has a branch for Home only).
 */
public final class DefaultRoute {
    public static final Route INSTANCE = HomeRoute.INSTANCE;

    private DefaultRoute() {
    }
}
