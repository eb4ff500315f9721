package unnamed;

/**
 * A Sets card's hint glow (SetsGame.cardView, kind 1): the card's area washed with the highlight colour, its
 * strength following the hint pulse (0.45 to 1.0), read at draw time so the glow breathes without recomposing.
 * GUESS: the 0.35 peak strength.
 */
public final class PulseDrawer implements Callback1 {
    public final long color;
    public final FloatValue pulse;
    public final byte kind;

    public PulseDrawer(long color, FloatValue pulse, byte kind) {
        this.color = color;
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        scope.drawRect(this.color, 0L, scope.getSize(), 0.35F * this.pulse.getFloatValue(), null);
        return Unit.INSTANCE;
    }
}
