package unnamed;

/**
 * Makes the restartable composable lambdas of the composables (see ComposableContent).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The lambda remembered at this place: made with key on the first call, later calls give it
     * the new block (so callers keep one instance and skip while nothing changed).
     */
    public static ComposableBlock remember(int key, boolean tracked, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered instanceof ComposableBlock) {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        } else {
            lambda = new ComposableBlock(key, tracked, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    public static ComposableBlock wrap(int key, Object block, Composer composer) {
        return remember(key, true, block, composer);
    }

    public static ComposableBlock lambda(int key, Object block, Composer composer) {
        return remember(key, true, block, composer);
    }

    /** A lambda made outside composition (a static instance). */
    public static ComposableBlock instance(int key, boolean tracked, Object block) {
        return new ComposableBlock(key, tracked, block);
    }
}
