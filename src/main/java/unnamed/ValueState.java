package unnamed;

/** A readable state value (Compose's State<T>) under the name these layouts type it as; MutableState extends it. */
public interface ValueState {
    Object getValue();
}
