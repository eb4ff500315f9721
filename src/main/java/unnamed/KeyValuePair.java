/*
 * Immutable holder of a key function, a value function and a callback. Only key and value are
 * exposed through the KeyValue interface; range is read directly as a field.
 */
package unnamed;

public final class KeyValuePair implements KeyValue {
    public final ActionFunction key;
    public final ActionFunction value;
    public final Callback range;

    public KeyValuePair(ActionFunction actionFunction, ActionFunction actionFunction2, Callback callback) {
        this.key = actionFunction;
        this.value = actionFunction2;
        this.range = callback;
    }

    @Override
    public final ActionFunction getKey() {
        return this.key;
    }

    @Override
    public final ActionFunction getValue() {
        return this.value;
    }
}
