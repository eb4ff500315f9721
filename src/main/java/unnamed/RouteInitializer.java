package unnamed;

/**
 * The initial saveable route state: the route the app was opened at.
 */
public final class RouteInitializer implements Func0 {
    public final Route startRoute;
    public final byte kind;

    public RouteInitializer(Route startRoute, byte kind) {
        this.startRoute = startRoute;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MutableStates.mutableStateOf(startRoute);
    }
}
