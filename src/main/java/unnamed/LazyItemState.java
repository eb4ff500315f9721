package unnamed;

/**
 * The state of a lazy grid as its item provider (SlotTableItemProvider) reads it: the list of pinned items, which
 * the layout keeps composed while they are pinned.
 */
public final class LazyItemState {
    public final NodeOwner pinnedItems = new NodeOwner();
}
