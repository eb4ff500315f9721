/*
 * Node that writes its scale and enabled fields onto an item wrapper and returns the wrapper.
 */
package unnamed;

public final class FlagSizeModifier extends Node implements Resolver {
    public boolean enabled;
    public float scale;

    @Override
    public final Object modify(Object obj) {
        // Any input that is not a wrapper, including null, is replaced by a new wrapper, so the
        // result is never null.
        ItemWrapper flagSizeItem = obj instanceof ItemWrapper ? (ItemWrapper) obj : null;
        if (flagSizeItem == null) {
            flagSizeItem = new ItemWrapper();
        }
        flagSizeItem.scale = this.scale;
        flagSizeItem.enabled = this.enabled;
        return flagSizeItem;
    }

}
