package unnamed;

/**
 * Where a tutorial step stands: waiting for a move, asking for a retry, or done.
 */
public enum CompletionStatus {
    WAITING,
    RETRY,
    DONE
}
