package unnamed;

/**
 * A scrollable's scroll logic: converts between a one-axis delta and a packed offset for its
 * orientation, flips deltas for reversed layouts, and dispatches a scroll to its target.
 */
public abstract class Repository {
    /** True for a vertical scrollable. */
    public boolean vertical;
    public boolean reverseDirection;
    public Object scrollTarget;

    public long packValue(float delta) {
        return vertical ? pack(0.0f, delta) : pack(delta, 0.0f);
    }

    public float unpackValue(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    /** Scrolls the target by the packed delta from the given source; returns the consumed part. */
    public abstract long dispatchScroll(Object target, long delta, int source);

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
