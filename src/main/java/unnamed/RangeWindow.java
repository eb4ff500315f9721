/*
 * Tracks a window of indices around an aligned block and publishes it as an IntInterval through a
 * MutableValue, recomputing it only when update receives a different index.
 */
package unnamed;

public final class RangeWindow implements AlphaSource {
    public final byte step;
    public final short margin;
    public final MutableValue range;
    public int lastValue;

    public RangeWindow(int currentSquare, int step, int padding) {
        this.step = (byte) step;
        this.margin = (short) padding;
        
        // With currentSquare 13, step 8 and padding 4, the block starts at 8 and the range runs
        // from 4 to 20; the start never goes below 0.
        int startBase = (currentSquare / step) * step;
        int waypoint = Math.max(startBase - padding, 0);
        
        // The window covers the aligned step plus the padding on both sides
        int boundary = startBase + step;
        int endpoint = boundary + padding;
        
        IntInterval initialRange = RangeUtils.until(waypoint, endpoint);
        
        ValuePolicy policy = ValuePolicy.STANDARD;
        this.range = new MutableValue(initialRange, policy);

        this.lastValue = currentSquare;
    }

    public final void update(int squareIndex) {
        if (squareIndex == this.lastValue) {
            return;
        }
        
        this.lastValue = squareIndex;
        
        // update uses the byte and short copies, so it matches the constructor only while step
        // fits in a byte and padding fits in a short.
        int step = this.step;
        int baseAligned = (squareIndex / step) * step;
        
        int margin = this.margin;
        int paddedStart = baseAligned - margin;
        int waypoint = Math.max(paddedStart, 0);
        
        int paddedEnd = baseAligned + step + margin;
        IntInterval newRange = RangeUtils.until(waypoint, paddedEnd);
        
        this.range.setValue(newRange);
    }

    @Override
    public final Object getValue() {
        return (IntInterval) this.range.getValue();
    }
}
