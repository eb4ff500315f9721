package unnamed;

/**
 * The mutable state under the other obfuscation's name (getValue/setValue); MutableState extends
 * it, so every state the factories make passes as one.
 */
public interface iw0<T> extends androidx.compose.runtime.MutableState<T> {
}
