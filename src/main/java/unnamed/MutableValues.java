package unnamed;

/** State factory under another name: of(value) = mutableStateOf(value) (see MutableStates). */
public final class MutableValues {
    private MutableValues() {
    }

    public static BooleanState of(Object value) {
        return MutableStates.mutableStateOf(value);
    }
}
