package unnamed;

/**
 * The restartable composable lambda under the obfuscated names (ComposableContent's behaviour):
 * f(composer, changed), c(p1, composer, changed), n(p1, p2, composer, changed) and
 * j(p1, p2, p3, composer, changed) each run the block inside a restart group keyed by key.
 */
public class xu extends ComposableContent implements un0, Func3, wn0, Function5 {
    public xu(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object n(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }

    public final Object j(Object p1, Object p2, Object p3, Object composer, int changed) {
        return run(new Object[]{p1, p2, p3, composer, changed}, 3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(new Object[]{p1, p2, p3, composer, changed}, 3);
    }

}
