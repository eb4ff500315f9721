package unnamed;

/**
 * The dispatchers object (DEFAULT) and its default dispatcher, as the files read them.
 */
public final class DispatcherRegistry {
    public static final DispatcherSource DEFAULT = new DispatcherSource();
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;

    private DispatcherRegistry() {
    }
}
