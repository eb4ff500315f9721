package unnamed;

/**
 * Composable lambdas kept as single instances. NONE composes nothing (a host's content before
 * any is set).
 */
public final class ComposableSingletons {
    public static final ComposableBlock NONE = ComposableLambdas.instance(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    private ComposableSingletons() {
    }
}
