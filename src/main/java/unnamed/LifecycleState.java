/*
 * Five lifecycle states whose declaration order sets the ordinals, from DESTROYED lowest to
 * RESUMED highest.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
