/*
 * Treats this modifier as a single leaf: folding applies the operation once, to the accumulator
 * and this element, and matching returns the filter's Boolean result for it.
 */
package unnamed;

public interface BooleanElement
extends Modifier {
    @Override
    default Object foldElement(BiFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean matches(ChangeListener filter) {
        return (Boolean) filter.invoke(this);
    }
}
