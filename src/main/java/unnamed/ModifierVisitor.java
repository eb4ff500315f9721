/*
 * Default Modifier4 operations: apply hands the input and this visitor to function2, and accepts
 * unboxes the Boolean that actionFunction returns.
 */
package unnamed;

public interface ModifierVisitor extends Modifier4 {
    @Override
    default Object apply(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean accepts(ActionFunction actionFunction) {
        return ((Boolean) actionFunction.invoke(this)).booleanValue();
    }

    /** The simple name of a class, for messages. */
    static String describe(Class<?> type) {
        return type.getSimpleName();
    }
}
