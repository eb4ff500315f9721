package unnamed;

/** An observable float state (mutableFloatStateOf) under the name the hint screens remember it as; see FloatState. */
public final class FloatStateHolder extends FloatState {
    public FloatStateHolder(float value) {
        super(value);
    }
}
