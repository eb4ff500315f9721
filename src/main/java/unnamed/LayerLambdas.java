package unnamed;

/**
 * Graphics-layer blocks sharing one class; the tag picks the body. Tag 5 (TrainingScreensKt's progress dot): the
 * layer scaled on both axes by the animated scale's current value (it pops when the dot fills).
 */
public class LayerLambdas implements Function1 {
    public final Object value;
    public final byte tag;

    public LayerLambdas(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        switch (tag) {
            case 5: {
                Draw.LayerProps layer = (Draw.LayerProps) scope;
                float scale = ((Number) ((FloatState2) this.value).currentValue()).floatValue();
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LayerLambdas tag " + tag);
        }
    }
}
