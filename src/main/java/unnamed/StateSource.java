package unnamed;

/**
 * What a start/stop effect hands its block (StateEffectHandler: the block runs with it on start, its result is
 * cancelled on stop) and what a constant transition reports as its source. Nothing is read from it here.
 */
public interface StateSource {
}
