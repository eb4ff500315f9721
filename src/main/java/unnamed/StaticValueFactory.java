package unnamed;

/**
 * A static composition local (staticCompositionLocalOf): a new provided value recomposes all the
 * content below its provider (see ProviderBase).
 */
public final class StaticValueFactory extends ProviderBase {
    public StaticValueFactory(Object defaultFactory) {
        super(defaultFactory);
    }
}
