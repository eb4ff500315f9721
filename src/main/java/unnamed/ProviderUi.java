package unnamed;

/** Provides a ProviderConfig's value to content (SwitchLambda kind 2 is its restart). GUESS: no file shows it. */
public final class ProviderUi {
    private ProviderUi() {
    }

    /** marker is the empty marker: nothing else is provided beside config's value; with no value content runs as is. */
    public static void Provide(ProviderConfig config, Empty2 marker, Callback content, Composer composer, int changed) {
        if (config.value != null) {
            // Callback.f is content's (composer, changed) call.
            kotlin.jvm.functions.Function2<Object, Object, Object> block = (c, ch) -> content.f(c, ch);
            ContextHolderWrapper.provideValues(config.value, block, composer, changed & 0x70);
        } else {
            content.f(composer, Integer.valueOf(0));
        }
    }
}
