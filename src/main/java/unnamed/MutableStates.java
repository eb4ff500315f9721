/*
 * Creates BooleanState instances holding a starting value and a write policy, defaulting to
 * MutationPolicy.DEFAULT when none is given.
 */
package unnamed;

/**
 * State factories.
 */
public final class MutableStates {
    private MutableStates() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return new BooleanState(value, MutationPolicy.DEFAULT);
    }

    public static BooleanState mutableStateOf(Object value, Object policy) {
        return new BooleanState(value, policy);
    }
}
