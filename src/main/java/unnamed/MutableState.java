package unnamed;

/**
 * A value holder whose reads are recorded (by the restart scope or observer running) and whose
 * writes invalidate those readers. Its other names in the files (StateValue, pt1,
 * ObservableState, MutableStateHolder, LazyValue2, State, ReadableState, iw0) are supertypes, and it
 * passes as the MutableState the Kotlin files import.
 */
@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState, iw0, pt1, ObservableState, MutableStateHolder, LazyValue2, State, ReadableValue, ValueSource, ValueState, SnapshotState4 {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
