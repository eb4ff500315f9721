package unnamed;

/**
 * A mutable state under another name: getValue/setValue read and write it (MutableValue, the state
 * instance, implements it).
 */
public interface SnapshotState4 {
    Object getValue();

    void setValue(Object value);
}
