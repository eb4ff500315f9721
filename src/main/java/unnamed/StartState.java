package unnamed;

/**
 * What a sharing strategy tells the upstream of a shared flow: start collecting, stop, or stop and
 * drop the replayed values.
 */
public enum StartState {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
