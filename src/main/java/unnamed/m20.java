package unnamed;

/** The obfuscated name of the state factory: A(value) is a new observable state (see MutableStates). */
public final class m20 {
    private m20() {
    }

    public static BooleanState A(Object value) {
        return MutableStates.mutableStateOf(value);
    }
}
