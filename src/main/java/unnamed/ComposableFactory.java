package unnamed;

/**
 * Helpers under this name. Runtime's part: composableLambda (a remembered restartable composable
 * lambda, see ComposableLambdas). BoxGridComposable's defaultShape and canvas (layout/graphics)
 * go here too.
 */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
