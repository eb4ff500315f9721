package unnamed;

/**
 * A mutable state under another name; see MutableState.
 */
public interface pt1 extends StateValue, sv2, LazyValue2 {
}
