package unnamed;

/** One keyframe: the value reached at timeMillis, and the easing of the segment that starts there. */
public final class Keyframe {
    public final Object value;
    public final int timeMillis;
    public Object easing;

    public Keyframe(Object value, int timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
