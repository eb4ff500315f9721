package unnamed;

/**
 * Modifier.shadow(elevation, shape): a soft shadow of the shape's outline under the content, drawn by the
 * ShadowGraphicsLayerElement's layer (black shadow colours, no clip).
 */
public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier4 shadow(Object modifier, float elevation, Object shape) {
        return Modifier4.combine(modifier, new ShadowGraphicsLayerElement(elevation, (Shape) shape, false, Color2.BLACK, Color2.BLACK));
    }
}
