package unnamed;

/** State factory under another name (see MutableStates). */
public final class SnapshotState {
    private SnapshotState() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }
}
