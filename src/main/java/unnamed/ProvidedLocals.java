/*
 * Static pass-throughs that hand one provided value, or an array of them, together with the
 * content shown beneath, straight to LocalProviders, adding no logic of their own.
 */
package unnamed;

/** CompositionLocalProvider under another name (see LocalProviders). */
public final class ProvidedLocals {
    private ProvidedLocals() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }
}
