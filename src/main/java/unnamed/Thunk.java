package unnamed;

/** A 0-argument function. Implementers define any one of a, run, invoke, evaluate; the others lead to it. */
public interface Thunk extends fn0 {
    @Override
    default Object a() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return evaluate();
    }

    /** PairResolver's name for the body. */
    default Object evaluate() {
        return a();
    }
}
