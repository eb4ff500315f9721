package unnamed;

/**
 * HintComposables.ProgressIndicator's offset block (kind 0; ColorUtils.drawBehind places the card by it): where the
 * card goes, as a packed IntOffset (x high, y low): down to the animated value (CoroutineHelper.computeSteps' second:
 * the card's top in root) less the root box's own top (origin, ZeroRunner kind 6's packed Offset).
 * GUESS: the body stands in no file.
 */
public final class ProgressDraw implements ActionFunction {
    public final FloatState2 position;
    public final long origin;
    public final byte kind;

    public ProgressDraw(FloatState2 position, long origin, byte kind) {
        this.position = position;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        float y = ((Number) this.position.currentValue()).floatValue() - Float.intBitsToFloat((int) this.origin);
        return Long.valueOf(Math.round(y) & 0xFFFFFFFFL);
    }
}
