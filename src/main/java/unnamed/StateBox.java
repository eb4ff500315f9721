package unnamed;

/**
 * A mutable state under another name (see MutableState); MutableValue, the state instance, is one.
 */
public interface StateBox extends MutableState {
}
