package unnamed;

/**
 * Neutral modifier: folding returns the initial value and then returns the other modifier as is.
 * (Fill.2.java's class, under the name most of its callers use.)
 */
public final class NoOpModifier implements Modifier4, Modifier4.NoElements {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
    public static final NoOpModifier a = INSTANCE;
    public static final NoOpModifier empty = INSTANCE;

    @Override
    public final Object apply(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean accepts(ActionFunction predicate) {
        return true;
    }

    @Override
    public final Modifier3 then(Modifier3 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
