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

    /** The same with the provided value typed as the locals map holds it (a ProvidedValue). */
    public static void provide(LocalValue value, Object content, Composer composer, int changed) {
        provide((ProvidedValue) value, content, composer, changed);
    }

    public static void provideAll(LocalValue[] values, Object content, Composer composer, int changed) {
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (ProvidedValue) values[i];
        }
        provide(provided, content, composer, changed);
    }
}
