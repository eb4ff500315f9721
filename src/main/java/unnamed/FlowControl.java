package unnamed;

/**
 * A scrollable state (Compose ScrollableState) under clean names: isLoading = can scroll forward,
 * isReady = can scroll backward, isDone = a scroll is in progress, run = scroll(priority, block),
 * advance = dispatchRawDelta (returns the delta consumed).
 */
public interface FlowControl {
    boolean isReady();

    boolean isDone();

    boolean isLoading();

    Object run(RequestSource source, BiFunction block, BaseContinuation continuation);

    float advance(float delta);
}
