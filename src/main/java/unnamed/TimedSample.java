package unnamed;

/** One position sample of a velocity tracker, with its time in milliseconds. */
public final class TimedSample {
    public long timeMillis;
    public float position;

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.timeMillis + ", dataPoint=" + this.position + ")";
    }
}
