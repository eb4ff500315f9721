package unnamed;

/** Told of each key of a scatter set (NodeRegistry) in turn: TaggedAction's default kind walks the set for it. */
public interface ObservationScope {
    void onItem(Object key);
}
