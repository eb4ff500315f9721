package unnamed;

/**
 * State factories under these files' names (see MutableStates), and rememberUpdatedState.
 */
public final class States {
    private States() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutable(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState create(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    /** A state remembered here that always holds the latest value passed in. */
    public static BooleanState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        BooleanState state;
        if (remembered instanceof BooleanState) {
            state = (BooleanState) remembered;
        } else {
            state = MutableStates.mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }
}
