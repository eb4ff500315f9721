package androidx.compose.runtime;

/**
 * A value holder whose reads are observed and whose writes notify the readers. The Kotlin files
 * import it under this name; the app's own states (unnamed.MutableState) extend it.
 */
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
