package unnamed;

/**
 * The host's Android composition locals (see CompositionLocals): a is the configuration local.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = CompositionLocals.CONFIGURATION;

    private AndroidCompositionLocals_androidKt() {
    }

    public static LocalKey getLocalView() {
        return CompositionLocals.LOCAL_VIEW;
    }

    public static LocalKey getLocalContext() {
        return CompositionLocals.localContext;
    }

    public static LocalKey getLocalConfiguration() {
        return CompositionLocals.CONFIGURATION;
    }

    /**
     * Runs content (a composable lambda of composer and changed) with the host view's locals
     * provided: its context, the view, its configuration and the density given.
     */
    public static void ProvideAndroidCompositionLocals(android.view.View view, Object density, Object content, Composer composer, int changed) {
        ProvidedValue[] values = {
                CompositionLocals.localContext.provides(view.getContext()),
                CompositionLocals.LOCAL_VIEW.provides(view),
                CompositionLocals.CONFIGURATION.provides(view.getResources().getConfiguration()),
                CompositionLocals.density.provides(density)
        };
        LocalProviders.provide(values, content, composer, changed << 3 & 0x70);
    }
}
