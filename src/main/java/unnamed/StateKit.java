/*
 * Both overloads hand the value to MutableStates and return its state typed as a BooleanState; the
 * second passes the policy along unchanged.
 */
package unnamed;

/**
 * State factories under another name (see MutableStates).
 */
public final class StateKit {
    private StateKit() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableStateOf(Object value, Object policy) {
        return MutableStates.mutableStateOf(value, policy);
    }
}
