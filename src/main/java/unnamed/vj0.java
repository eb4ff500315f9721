package unnamed;

/**
 * A value a suspended call keeps in its frame across a suspension (the frames of SuspendingCall,
 * xj0 and RetryContinuation save one).
 */
public interface vj0 {
}
