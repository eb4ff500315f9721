package unnamed;

/** Where a tutorial step stands: still waiting for the player, or done. */
public enum StepStatus {
    WAITING,
    DONE
}
