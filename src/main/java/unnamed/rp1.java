package unnamed;

/**
 * The widest of the modifier names: Modifier3, Modifier, UiModifier, qt0 and Modifier4 extend it
 * (each a little narrower), and every concrete modifier implements Modifier4, so a value passes
 * under any of them. The fold methods work over Modifier4.elements.
 */
public interface rp1 {

    default rp1 then(rp1 other) {
        return Modifier4.combine(this, other);
    }

    default rp1 c(rp1 other) {
        return Modifier4.combine(this, other);
    }

    default rp1 chain(rp1 other) {
        return Modifier4.combine(this, other);
    }

    /**
     * Folds the elements from the outermost in.
     */
    default Object fold(un0 operation, Object initial) {
        Object acc = initial;
        for (Object element : Modifier4.elements(this)) {
            acc = operation.f(acc, element);
        }
        return acc;
    }

    default boolean all(SuspendFunction1 predicate) {
        for (Object element : Modifier4.elements(this)) {
            if (!(Boolean) predicate.apply(element)) {
                return false;
            }
        }
        return true;
    }

    default boolean any(SuspendFunction1 predicate) {
        for (Object element : Modifier4.elements(this)) {
            if ((Boolean) predicate.apply(element)) {
                return true;
            }
        }
        return false;
    }
}
