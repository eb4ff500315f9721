package unnamed;

/**
 * A restartable composable lambda under another name (ComposableContent implements it; the
 * instance is a ComposableBlock): invoke(composer, changed), invoke(p1, composer, changed).
 */
public interface ComposableHolder {
    Object invoke(Object composer, Object changed);

    Object invoke(Object p1, Object composer, Object changed);
}
