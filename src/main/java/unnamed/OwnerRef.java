package unnamed;

/**
 * What owns a piece of work and ends it: the composition of a subcompose slot (DispatchState.owner), the coroutine
 * scope a scroll-capture session runs in. No member is read through this name.
 */
public interface OwnerRef {
}
