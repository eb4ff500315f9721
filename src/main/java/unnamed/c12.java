package unnamed;

/** A mutable state (BooleanState, the lowest state class, implements it). */
public interface c12 {
    Object getValue();

    void setValue(Object value);
}
