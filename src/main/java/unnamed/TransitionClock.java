package unnamed;

/**
 * The frame clock of an infinite transition as StateBindingLambda kind 3 steps it: the time the items count from
 * (Long.MIN_VALUE until the first frame), the animated items, and whether any of them still runs. GUESS: no file
 * builds it; the shape follows that kind's reads.
 */
public final class TransitionClock {
    public long baseTime = Long.MIN_VALUE;
    public final IndexedSet nodes = new IndexedSet();
    public final MutableState running = StateFactory.mutableStateOf(Boolean.FALSE);

    /** Adds an item; it starts on the next frame. */
    public final void add(AnimatedItem item) {
        item.pendingStart = true;
        this.nodes.add(item);
    }
}
