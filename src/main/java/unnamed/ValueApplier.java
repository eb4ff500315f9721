/*
 * Stores a value, a progress reading, change flags and a kind byte, and when invoked with a
 * composer renders a Stepper from them, then returns fe3.a.
 */
package unnamed;

/**
 * Two-argument callback that renders a [Stepper] with the values it captured.
 */
public final class ValueApplier implements un0 {

    public final byte kind;

    public final int value;

    public final long lastProgress;

    public final int changed;

    public ValueApplier(int value, long lastProgress, int changed, byte kind) {
        this.kind = kind;
        this.value = value;
        this.lastProgress = lastProgress;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        var kind = this.kind;
        var unit = fe3.a;
        // The lowest bit is always set before BitMath.adjustFlags runs; for changed = 6, it
        // receives 7.
        var flags = changed | 1;
        // The first argument must be an mo0, or the cast throws ClassCastException.
        var composer = (mo0) composerObject;
        ((Integer) flagsObject).intValue();
        switch (kind) {
            case 0:
                Stepper.render(value, BitMath.adjustFlags(flags), lastProgress, composer);
                break;
            default:
                Stepper.render(value, BitMath.adjustFlags(flags), lastProgress, composer);
                break;
        }

        return unit;
    }
}
