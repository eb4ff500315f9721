/*
 * Splits a packed position into x (upper 32 bits) and y (lower 32 bits), each read as float bits,
 * and feeds each to its own axis tracker.
 */
package unnamed;

public final class PositionTracker {
    /**
     * Time of the last pointer input, written by ValueHolder.addPointerInput.
     */
    public long lastTime;
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();

    public final void addPosition(long time, long position) {
        float x = Float.intBitsToFloat((int)(position >>> 32));
        this.xTracker.addSample(x, time);
        float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        this.yTracker.addSample(y, time);
    }
}
