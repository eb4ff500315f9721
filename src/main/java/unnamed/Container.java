package unnamed;

/**
 * The composable ProcessTextLambda kinds 1 and 2 restart (Container.render), which stands in no other file. GUESS:
 * the same composable as DispatchComposables.titleBar, whose restart block takes the same values in the same order
 * (a releasable handle, a TimeMetric, a zero-argument action): a full-width clickable bar that runs the action, then
 * releases the handle.
 */
public final class Container {
    private Container() {
    }

    public static void render(Releasable handle, TimeMetric metric, Supplier action, Composer composer, int changed) {
        DispatchComposables.titleBar(handle, metric, new Lambda0() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        }, (UiComposer) composer, changed);
    }
}
