package unnamed;

/** An infinite transition as the composables remember it (InfiniteTransitionState implements it). */
public interface TransitionHolder {
}
