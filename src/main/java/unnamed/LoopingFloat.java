package unnamed;

/**
 * A float read from an animated state (an infinite transition's LoopingValue) where a FloatValue is wanted: each
 * read asks the state for its current value (SetsGame's hint pulse).
 */
public final class LoopingFloat extends FloatValue {
    public final LazyValue2 source;

    public LoopingFloat(LazyValue2 source) {
        this.source = source;
    }

    @Override
    public float getFloatValue() {
        return ((Number) this.source.getValue()).floatValue();
    }
}
