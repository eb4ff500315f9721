package unnamed;

/**
 * A scroll state's delta consumer (ThrottledFlow, Compose's ScrollState): the position moves by the
 * delta within 0..maximum, in whole pixels; the fraction left over is kept for the next delta. The
 * delta is consumed whole unless the position hit a bound, then only the part that fit.
 */
public final class ScrollDeltaConsumer implements ChangeListener {
    public final ThrottledFlow state;

    public ScrollDeltaConsumer(ThrottledFlow state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object deltaArg) {
        float delta = ((Number) deltaArg).floatValue();
        ThrottledFlow state = this.state;
        int position = state.current.get();
        float absolute = position + delta + state.progress;
        float newValue = Math.max(0.0f, Math.min(absolute, (float) state.maximum.get()));
        boolean changed = absolute != newValue;
        float consumed = newValue - position;
        int consumedInt = Math.round(consumed);
        state.current.set(position + consumedInt);
        state.progress = consumed - consumedInt;
        return changed ? consumed : delta;
    }
}
