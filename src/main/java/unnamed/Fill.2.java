package unnamed;

/**
 * Neutral modifier: folding returns the initial value and then returns the other modifier as is.
 */
public final class Fill implements Modifier3 {
    public static final Fill INSTANCE = new Fill();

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
