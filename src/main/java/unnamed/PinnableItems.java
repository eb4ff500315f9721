package unnamed;

/**
 * The pinnable wrapper of a lazy layout item (LazyLayoutPinnableItem): a PinnableItem remembered per key and pinned
 * item list (a NodeOwner, or the plain list a list state keeps, e.g. IntAction.renderer), told its current index;
 * when it leaves the composition its pins are released and it is marked disposed. Then the item's content is
 * composed.
 */
public final class PinnableItems {
    private PinnableItems() {
    }

    public static void pinnableItem(Object key, int index, Object pinnedItems, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-2079116560);
        boolean invalid = composer.changed(key) | composer.changed(pinnedItems);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            remembered = new PinnableItem(key, pinnedItems instanceof NodeOwner ? (NodeOwner) pinnedItems
                    : new NodeOwner((java.util.List) pinnedItems));
            composer.updateRememberedValue(remembered);
        }
        PinnableItem item = (PinnableItem) remembered;
        item.slot = index;
        RuntimeHelpers.disposableEffect(item, (kotlin.jvm.functions.Function1<Object, Object>) scope ->
                (kotlin.jvm.functions.Function0<Object>) () -> {
                    while (item.pinCount > 0) {
                        item.release();
                    }
                    item.disposed = true;
                    return Unit.INSTANCE;
                }, composer);
        Composer.call(content, composer, 0);
        composer.endReplaceableGroup();
    }
}
