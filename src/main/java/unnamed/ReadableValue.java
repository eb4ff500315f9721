package unnamed;

/** A readable state value (Compose's State<T>) under the name some screens type it as; MutableState extends it. */
public interface ReadableValue {
    Object getValue();
}
