package unnamed;

/**
 * A snapshot state the screen can both read and write (the mutableStateOf kind, whatever its
 * record type).
 */
public interface MutableStateFlow extends AlphaSource {

    Object getValue();

    void setValue(Object value);
}
