/*
 * Gives a fold, an all-match test and then over the elements from Modifier4.elements, outermost
 * first. then joins two modifiers through Modifier4.combine, which returns the other side when one
 * side is empty.
 */
package unnamed;

/**
 * Modifier under the Function2/ActionFunction fold names.
 */
public interface Modifier3 extends rp1 {

    default Object apply(Function2 operation, Object initial) {
        Object acc = initial;
        for (Object element : Modifier4.elements(this)) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    default boolean accepts(ActionFunction predicate) {
        for (Object element : Modifier4.elements(this)) {
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
    }

    default Modifier3 then(Modifier3 other) {
        return Modifier4.combine(this, other);
    }
}
