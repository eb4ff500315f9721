package unnamed;

/**
 * The host's Android composition locals (see AndroidLocals): a is the configuration local.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey a = AndroidLocals.CONFIGURATION;

    private AndroidCompositionLocals_androidKt() {
    }

    public static LocalKey getLocalView() {
        return AndroidLocals.LOCAL_VIEW;
    }

    public static LocalKey getLocalContext() {
        return AndroidLocals.LOCAL_CONTEXT;
    }

    public static LocalKey getLocalConfiguration() {
        return AndroidLocals.CONFIGURATION;
    }

    /**
     * Runs content (a composable lambda of composer and changed) with the host view's locals
     * provided: its context, the view, its configuration, the density given, the window info and the root saveable
     * registry (RootSavedState: rememberSaveable state kept in the activity's saved state).
     */
    public static void ProvideAndroidCompositionLocals(android.view.View view, Object density, Object content, Composer composer, int changed) {
        ProvidedValue[] values = {
                AndroidLocals.LOCAL_CONTEXT.provides(view.getContext()),
                AndroidLocals.LOCAL_VIEW.provides(view),
                AndroidLocals.CONFIGURATION.provides(view.getResources().getConfiguration()),
                AndroidLocals.density.provides(density),
                AndroidLocals.windowInfo.provides(new HostWindowInfo(view)),
                SaveableHelpers.LOCAL_REGISTRY.provides(RootSavedState.forView(view))
        };
        LocalProviders.provide(values, content, composer, changed << 3 & 0x70);
    }
}
