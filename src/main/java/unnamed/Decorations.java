package unnamed;

public final class Decorations {

    private Decorations() {
    }

    /** Modifier.shadow(elevation dp, shape): a soft shadow of the shape under the content (no clip). */
    public static Modifier4 shadow(Object modifier, float elevation, Object shape) {
        kotlin.jvm.functions.Function1<Object, Object> block = scope -> {
            Draw.LayerProps props = (Draw.LayerProps) scope;
            props.setShadowElevation(props.density * elevation);
            props.setShape(shape);
            return kotlin.Unit.INSTANCE;
        };
        return Draw.graphicsLayer(modifier, block);
    }
}
