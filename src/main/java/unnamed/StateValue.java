package unnamed;

/**
 * A state that can be read and written; see MutableState.
 */
public interface StateValue extends ReadableState {
    void setValue(Object value);
}
