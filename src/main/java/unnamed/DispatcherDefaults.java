package unnamed;

public final class DispatcherDefaults {
    /**
     * The default dispatcher of the app's scopes.
     */
    public static final SharedDispatcher DEFAULT = new SharedDispatcher();

    private DispatcherDefaults() {
    }
}
