package unnamed;

/** The obfuscated name of the state factory: A(value) is a new observable state (see MutableStates). */
public final class m20 {
    private m20() {
    }

    /** The focus state of a node whose focused descendant is below it. */
    public static final FocusStatus ActiveParent = FocusStatus.ActiveParent;

    public static BooleanState A(Object value) {
        return MutableStates.mutableStateOf(value);
    }
}
