package unnamed;

/**
 * What a scroll logic hands a fling to (Repository.kt's flingBehavior, asked only while its target can scroll):
 * fling runs the settle block with the velocity, or takes it over. GUESS from Repository.settle, its one caller.
 */
public interface FlingHandler {
    Object fling(long velocity, SettleBlock settle, SuspendLambdaBase continuation);
}
