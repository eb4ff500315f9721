package unnamed;

/** Modifier.shadow(elevation, shape): a soft shadow of the shape's outline under the content. */
public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier4 shadow(Object modifier, float elevation, Object shape) {
        Draw.LayerProps props = new Draw.LayerProps();
        props.setShadowElevation(elevation);
        props.shape = shape;
        return Modifier4.combine(modifier, new Draw.LayerModifier(null, props));
    }
}
