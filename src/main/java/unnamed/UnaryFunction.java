package unnamed;

/** A 1-argument function. Implementers define any one of i, apply, test, invoke; the others lead to it. */
public interface UnaryFunction extends ActionFunction {
    @Override
    default Object i(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return test(p1);
    }

    default Object test(Object p1) {
        return invoke(p1);
    }
}
