package unnamed;

/** A lazy layout's state (ComposableLambda kind 0, its SubcomposeLayoutState): the slot reuse policy it was made with. */
public final class ItemLayoutState {
    public final ItemReusePolicy policy;

    public ItemLayoutState(ItemReusePolicy policy) {
        this.policy = policy;
    }
}
