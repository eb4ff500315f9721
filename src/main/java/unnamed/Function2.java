package unnamed;

/**
 * A 2-argument function. Implementers define any one of f, apply, dispatch, combine, merge, invoke; the others lead to
 * it.
 */
public interface Function2 extends un0 {
    @Override
    default Object f(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return dispatch(p1, p2);
    }

    default Object dispatch(Object p1, Object p2) {
        return combine(p1, p2);
    }

    default Object combine(Object p1, Object p2) {
        return merge(p1, p2);
    }

    default Object merge(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
