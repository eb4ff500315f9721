package unnamed;

/**
 * A lazy layout's slot reuse policy (ComposableLambda kind 0): the item content factory (kind, as the layout sets it)
 * and the count of kept slots per content type (producer).
 */
public final class ItemReusePolicy {
    public ItemContentFactory kind;
    public kt1 producer;
}
