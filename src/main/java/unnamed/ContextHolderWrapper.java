package unnamed;

public final class ContextHolderWrapper {
    private ContextHolderWrapper() {
    }

    /**
     * Runs the composable content with the local value provided (CompositionLocalProvider).
     */
    public static void provideValues(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
