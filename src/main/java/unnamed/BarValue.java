package unnamed;

/**
 * The car being dragged on the rush-hour board: its index and its offset along its lane (in squares). The drag
 * (FrameSeekCoroutine) sets it as SeekState(offset, index).
 */
public final class BarValue {
    public final int index;
    public final float offset;

    public BarValue(int index, float offset) {
        this.index = index;
        this.offset = offset;
    }

    public BarValue(float offset, int index) {
        this(index, offset);
    }
}
