package unnamed;

/**
 * A scrollable state as SharedUtils.delayAndGet sees it: d runs the scroll block with the given priority (a suspend
 * function: the continuation is last).
 */
public interface wl2 {
    Object d(MutatePriority priority, un0 block, kotlin.coroutines.Continuation continuation);
}
