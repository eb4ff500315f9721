package unnamed;

/**
 * Makes and releases the graphics layers of a compose host (ComposeViewWrapper is the Android one): createComposition
 * gives a new layer, disposeComposition releases one.
 */
public interface CompositionStrategy {
    GraphicsLayerHandle createComposition();

    void disposeComposition(GraphicsLayerHandle composition);
}
