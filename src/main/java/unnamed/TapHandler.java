package unnamed;

/**
 * The delta consumer of a scroll state (kind 5, MotionController: startValue is the scroll value,
 * limit the maximum, scale the fraction of a pixel carried over): adds what fits in 0..limit and
 * gives back the part consumed (all of delta while inside the range).
 */
public final class TapHandler implements qn0 {
    public final MotionController controller;
    public final byte kind;

    public TapHandler(MotionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object i(Object deltaArg) {
        float delta = ((Number) deltaArg).floatValue();
        MotionController c = this.controller;
        int value = c.startValue.getIntValue();
        float absolute = value + delta + c.scale;
        float newValue = Math.max(0.0f, Math.min(absolute, (float) c.limit.getIntValue()));
        boolean changed = absolute != newValue;
        float consumed = newValue - value;
        int consumedInt = Math.round(consumed);
        c.startValue.setIntValue(value + consumedInt);
        c.scale = consumed - consumedInt;
        return changed ? consumed : delta;
    }
}
