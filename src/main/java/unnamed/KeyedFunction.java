/*
 * Pairs a value function with a key function, both as ChangeListener.
 */
package unnamed;

public interface KeyedFunction {
    ChangeListener getValueFunction();

    ChangeListener getKey();
}
