/*
 * Callback that reads the current number from an animatable state and writes it into the gg2 layer
 * passed to i, then returns the unit value. The kind chooses which layer setters receive that
 * number. Kind 4 sends it to c. Kind 0 sends it to i and also sets g to twelve times layer.x.b().
 * Kinds 1, 2, 3 and any other value send the same number to both j and k.
 */
package unnamed;

public final class GraphicsLayerUpdater implements qn0 {

    public final byte kind;

    public final AnimatableState source;

    public GraphicsLayerUpdater(AnimatableState source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(Object arg) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        AnimatableState source = this.source;
        gg2 layer = (gg2) arg;
        // Fails with a NullPointerException as soon as the layer argument is null, before any
        // state is read.
        layer.getClass();
        switch (kind) {
            case 0: {
                layer.i(((Number) source.getValue()).floatValue());
                layer.g(layer.x.b() * 12.0F);
                return unit;
            }
            case 1: {
                layer.j(((Number) source.getValue()).floatValue());
                layer.k(((Number) source.getValue()).floatValue());
                return unit;
            }
            case 2: {
                layer.j(((Number) source.getValue()).floatValue());
                layer.k(((Number) source.getValue()).floatValue());
                return unit;
            }
            case 3: {
                layer.j(((Number) source.getValue()).floatValue());
                layer.k(((Number) source.getValue()).floatValue());
                return unit;
            }
            case 4: {
                layer.c(((Number) source.getValue()).floatValue());
                return unit;
            }
            default: {
                layer.j(((Number) source.getValue()).floatValue());
                layer.k(((Number) source.getValue()).floatValue());
                return unit;
            }
        }
    }
}
