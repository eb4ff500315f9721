package unnamed;

/** A 1-argument function; implementers define invoke (or i), each leads to the other. */
public interface Callback extends qn0 {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }

    /**
     * The (composer, changed) call of a callback that is composable content: a Function2 gets both
     * arguments, a one-argument callback the composer.
     */
    default Object f(Object composer, Object changed) {
        if (this instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) this).invoke(composer, changed);
        }
        return i(composer);
    }

    /** Composable content called as content(composer, changed): the same call as f. */
    default Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }
}
