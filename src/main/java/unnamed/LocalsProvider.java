package unnamed;

/**
 * CompositionLocalProvider under another name; see LocalProviders.
 */
public final class LocalsProvider extends LocalProviders {
    private LocalsProvider() {
    }
}
