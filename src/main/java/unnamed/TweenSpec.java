package unnamed;

/** A tween: duration and delay in milliseconds along an easing (see DurationSpec). */
public final class TweenSpec extends DurationSpec implements AnimSpec {
    public TweenSpec(int duration, int delay, Object easing) {
        super(duration, delay, easing);
    }
}
