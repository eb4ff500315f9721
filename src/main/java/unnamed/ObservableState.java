package unnamed;

/**
 * A mutable state under another name; see MutableState.
 */
public interface ObservableState extends StateValue, SnapshotState4, StateCell {
}
