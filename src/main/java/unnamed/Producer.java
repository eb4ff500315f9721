package unnamed;

/**
 * A 0-argument function. Implementers define any one of a, perform, run, invoke; the others lead to it. It is the
 * same function type the callers take as a Supplier (e.g. the game screen's click actions, StateAction).
 */
public interface Producer extends Supplier {
    @Override
    default Object a() {
        return perform();
    }

    default Object perform() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
