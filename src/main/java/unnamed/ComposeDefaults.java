package unnamed;

/**
 * The composer's empty-slot marker under the names these files use, and the state factory.
 */
public final class ComposeDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private ComposeDefaults() {
    }

    public static BooleanState mutableStateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static BooleanState mutableStateOf(Object value, Object policy) {
        return MutableStates.mutableStateOf(value, policy);
    }
}
