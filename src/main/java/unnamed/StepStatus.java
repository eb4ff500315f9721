package unnamed;

/** Where a tutorial step stands: still waiting for the player, a move refused (try again), or done. */
public enum StepStatus {
    WAITING,
    RETRY,
    DONE
}
