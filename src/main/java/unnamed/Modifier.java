/*
 * Folds over and tests the flattened element list from Modifier4.elements using the BiFunction and
 * ChangeListener names. foldElement and matches only forward to apply and accepts.
 */
package unnamed;

/**
 * Modifier under the BiFunction/ChangeListener fold names. Companion is the empty modifier.
 */
public interface Modifier extends Modifier3 {
    Modifier4 Companion = NoOpModifier.INSTANCE;

    default Object apply(BiFunction operation, Object initial) {
        Object acc = initial;
        for (Object element : Modifier4.elements(this)) {
            // An empty modifier has no elements, so the initial value comes back unchanged.
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    default boolean accepts(ChangeListener predicate) {
        for (Object element : Modifier4.elements(this)) {
            // Returns at the first element that fails, and an empty modifier passes.
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
    }

    default Object foldElement(BiFunction operation, Object initial) {
        return apply(operation, initial);
    }

    default boolean matches(ChangeListener predicate) {
        return accepts(predicate);
    }

    default Modifier then(Modifier other) {
        return Modifier4.combine(this, other);
    }
}
