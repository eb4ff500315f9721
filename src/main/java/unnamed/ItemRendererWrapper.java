/*
 * Wraps an ItemRenderer as a four-argument composable lambda. The row item and composer arrive as
 * the first and third arguments and the changed flags as the fourth. Rendering is skipped when the
 * composer reports nothing to do.
 */
package unnamed;

public final class ItemRendererWrapper implements Function4Lambda {
    public final ItemRenderer renderer;

    public ItemRendererWrapper(ItemRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        RowItem item = (RowItem) o;
        SlotComposer composer = (SlotComposer) o3;
        int changed = ((Number) o4).intValue();
        // Asks the composer about the item only when the caller left its change bits unset,
        // recording 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedObject(item) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x83) != 130)) {
            // Only the item's bits of the changed flags are passed to the renderer.
            Integer flags = changed & 0xe;
            this.renderer.render(item, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
