package unnamed;

/**
 * A mutable state read as a value source (see MutableState, AlphaSource); MutableValue is one.
 */
public interface MutableSource extends MutableState, AlphaSource {
}
