package unnamed;

/**
 * The body of ComposeUtils2.DEFAULT_CONTENT, a composable lambda that no caller reads. Its body stands in no source
 * file, so invoking it reports that instead of drawing something made up.
 */
public final class RootContent implements Func2, Func3 {
    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException("ComposeUtils2.DEFAULT_CONTENT has no body in the sources");
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("ComposeUtils2.DEFAULT_CONTENT has no body in the sources");
    }
}
