package unnamed;

/** What sets a node's composite key hash (NodeSetter and NodeCallback implement it). */
public interface KeyHashUpdater {
}
