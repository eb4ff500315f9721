package unnamed;

/**
 * A snapshot state under the name the game screens give it (a value read and written by the
 * board and its effects). MutableState should list it among its names, so every state passes.
 */
public interface StateCell {
    Object getValue();

    void setValue(Object value);
}
