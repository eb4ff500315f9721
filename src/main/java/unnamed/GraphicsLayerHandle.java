package unnamed;

/**
 * A graphics layer made by a CompositionStrategy (WrappedComposition in ComposeViewWrapper's naming; the main-family
 * WrappedComposition is the host view's composition): its platform layer, and whether it was released. dispose frees
 * the platform layer's recording.
 */
public final class GraphicsLayerHandle {
    public final CompositionImpl impl;
    public boolean disposed;

    public GraphicsLayerHandle(CompositionImpl impl) {
        this.impl = impl;
    }

    public final void dispose() {
        this.impl.discard();
    }
}
