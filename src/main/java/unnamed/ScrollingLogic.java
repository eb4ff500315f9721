package unnamed;

/**
 * The scroll logic of one scrollable: deltas along its axis (flipped when reversed) are dispatched
 * to its scrollable state (scrollScope), which consumes what it can.
 */
public class ScrollingLogic extends Repository {
    public ScrollTarget scrollScope;

    public ScrollingLogic(ScrollTarget state, boolean vertical, boolean reverseDirection) {
        this.scrollScope = state;
        this.scrollTarget = state;
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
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

    @Override
    public long dispatchScroll(Object target, long delta, int source) {
        ScrollTarget state = target instanceof ScrollTarget ? (ScrollTarget) target : scrollScope;
        float consumed = state.evaluate(unpackValue(delta));
        return packValue(consumed);
    }
}
