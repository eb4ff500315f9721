package unnamed;

/**
 * CompositionLocalProvider: runs content (a composable lambda of composer and changed) with the
 * given values provided to everything it composes.
 */
public class LocalProviders {
    protected LocalProviders() {
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        Composer.call(content, composer, changed >> 3 & 14);
        composer.endProviders();
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Object content, Composer composer, int changed) {
        provide(values, content, composer, changed);
    }
}
