package unnamed;

/** The state a movable content leaves behind for its new place (resolveMovableContent's result). */
public interface PendingRequest {
}
