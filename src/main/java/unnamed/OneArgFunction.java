package unnamed;

/** A 1-argument function. Implementers define any one of i, apply, invoke; the others lead to it. */
public interface OneArgFunction extends qn0 {
    @Override
    default Object i(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }
}
