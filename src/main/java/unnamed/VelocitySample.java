package unnamed;

/** One position sample of a velocity tracker: time in milliseconds and the axis value. */
public final class VelocitySample {
    public long timeMillis;
    public float value;

    public VelocitySample(long timeMillis, float value) {
        this.timeMillis = timeMillis;
        this.value = value;
    }
}
