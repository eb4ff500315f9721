package unnamed;

/**
 * A mutable state read as a value source (AlphaSource's getValue; setValue writes it); MutableValue,
 * the state instance, implements it.
 */
public interface MutableSource extends AlphaSource {
    void setValue(Object value);
}
