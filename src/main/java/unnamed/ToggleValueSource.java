package unnamed;

/**
 * The graphics-layer block of a popping badge (kinds 1 and 2): scales the layer by the animated
 * value. Autofill toggle values extend it for the checked state they carry.
 */
public class ToggleValueSource implements UnaryFunction {
    public final AnimatedFloat value;
    public final byte kind;

    protected ToggleValueSource() {
        this.value = null;
        this.kind = 0;
    }

    public ToggleValueSource(AnimatedFloat value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        float scale = ((Number) this.value.getState().getValue()).floatValue();
        Draw.LayerProps layer = (Draw.LayerProps) scope;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
