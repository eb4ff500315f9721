package unnamed;

/** Calls callback with the layer (its size and root position) after every placement of the modified node. */
public final class CallbackElement implements Modifier4, ComposeTypes.Positioned {
    public final Object callback;

    public CallbackElement(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onPositioned(ComposeTypes.Layer layer) {
        ComposeTypes.Calls.call1(callback, layer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackElement && ((CallbackElement) other).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
