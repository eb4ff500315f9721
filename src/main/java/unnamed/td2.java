package unnamed;

/**
 * The states of a recomposer, in order: a state compares at or above Idle while it can still run.
 */
public enum td2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
