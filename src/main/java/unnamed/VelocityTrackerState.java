package unnamed;

/**
 * The fling behaviour a scroll logic holds (Repository.kt's velocityTracker): when a settle comes from a source
 * that skips flinging (settle's z) and one is set, nothing settles. GUESS: Repository.kt tests only its presence.
 */
public class VelocityTrackerState {
}
