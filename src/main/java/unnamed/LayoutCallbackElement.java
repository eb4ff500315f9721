/*
 * Modifier element that, each time its layer is positioned, hands that layer (its size and root
 * position) to the stored callback through ComposeTypes.Calls.call1.
 */
package unnamed;

/**
 * Calls callback with the layer (its size and root position) after every placement.
 */
public final class LayoutCallbackElement implements Modifier4, ComposeTypes.LayerPositioned {
    public final Object callback;

    public LayoutCallbackElement(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onPositioned(ComposeTypes.Layer layer) {
        ComposeTypes.Calls.call1(callback, layer);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both depend only on callback, so two elements wrapping equal
        // callbacks count as the same modifier.
        return other instanceof LayoutCallbackElement && ((LayoutCallbackElement) other).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
