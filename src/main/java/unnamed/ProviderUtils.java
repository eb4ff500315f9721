package unnamed;

/**
 * Helpers under this name: provide (CompositionLocalProvider, see LocalProviders) and alpha (the
 * layout's alpha modifier).
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }

    public static Modifier4 alpha(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }
}
