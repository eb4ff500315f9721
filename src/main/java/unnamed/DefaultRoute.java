package unnamed;

/**
 * A saved route of an unknown kind; shown as Home.
 */
public final class DefaultRoute implements Route {
    public static final DefaultRoute INSTANCE = new DefaultRoute();

    private DefaultRoute() {
    }

    @Override
    public String toString() {
        return "Default";
    }
}
