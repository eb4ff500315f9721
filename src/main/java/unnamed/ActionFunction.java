package unnamed;

/** A 1-argument function. Implementers define any one of i, apply, evaluate, invoke; the others lead to it. */
public interface ActionFunction extends Function1 {
    @Override
    default Object i(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return evaluate(p1);
    }

    default Object evaluate(Object p1) {
        return invoke(p1);
    }
}
