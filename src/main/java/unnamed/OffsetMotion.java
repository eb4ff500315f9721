package unnamed;

/**
 * The semantics scroll-by of a scrolling container (SwitchLambda2 kind 1, animateOffset): the packed offset's
 * component along the delegate's orientation, negated when the direction is reversed, goes to the scrollable state.
 * The scrollable is taken from the delegate's source (Compose's ScrollableNode names its state first). GUESS: no
 * file shows the body.
 */
public final class OffsetMotion {
    private OffsetMotion() {
    }

    /** packed holds x in the high 32 bits and y in the low 32 bits (float bits); returns the part consumed. */
    public static float moveBy(StateMachine target, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        float delta = target.orientation == AxisOrientation.Horizontal ? x : y;
        if (target.reversed) {
            delta = -delta;
        }
        Object source = target.source;
        if (!(source instanceof ScrollTarget) || delta == 0.0f) {
            return 0.0f;
        }
        float consumed = ((ScrollTarget) source).evaluate(delta);
        return target.reversed ? -consumed : consumed;
    }
}
