package unnamed;

/**
 * The scroll logic of one scrollable: deltas along its axis (flipped when reversed) are dispatched
 * to its scrollable state (scrollScope), which consumes what it can. It converts between a one-axis
 * delta and a packed offset (x in the high, y in the low 32 bits) for its orientation.
 * The first commit's scroll logic is Repository.kt (what scroll containers and StateDispatcher kind 2 use); this
 * class stays for the first-commit files that name the same logic ScrollingLogic, with other members (SwitchLambda
 * kind 8, OverscrollHelper through FlingDecayModel, ActionRunner.computeOffset); nothing builds one yet.
 */
public class ScrollingLogic {
    public ScrollTarget scrollScope;
    /** True for a vertical scrollable. */
    public boolean vertical;
    public boolean reverseDirection;
    public Object scrollTarget;

    public ScrollingLogic(ScrollTarget state, boolean vertical, boolean reverseDirection) {
        this.scrollScope = state;
        this.scrollTarget = state;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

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

    public long toOffset(float delta) {
        return packValue(delta);
    }

    public float toFloat(long offset) {
        return unpackValue(offset);
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** Scrolls the target by the packed delta from the given source; returns the consumed part. */
    public long dispatchScroll(Object target, long delta, int source) {
        ScrollTarget state = target instanceof ScrollTarget ? (ScrollTarget) target : scrollScope;
        float consumed = state.evaluate(unpackValue(delta));
        return packValue(consumed);
    }
}
