package unnamed;

/** A scrollable's place in the nested scroll chain: its node (null until one is attached). */
public final class NestedDispatcher {
    public NestedNode node;
}
