package unnamed;

/** The route the back action leads to from a route (ComposeUtils2.backRoute), under the back callback's name. */
public final class RouteUtils {
    private RouteUtils() {
    }

    public static Route normalizeRoute(Route route) {
        return ComposeUtils2.backRoute(route);
    }
}
