package unnamed;

/** A key and its value (what KeyValuePair hands out). */
public interface KeyValue {
    Object getKey();

    Object getValue();
}
