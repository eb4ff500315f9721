package unnamed;

/** A 0-argument function. Implementers define any one of a, perform, run, invoke; the others lead to it. */
public interface Producer extends fn0 {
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
