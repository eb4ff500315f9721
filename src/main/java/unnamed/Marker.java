package unnamed;

/**
 * Declares no members of its own. Only the inherited callbacks apply.
 */
public interface Marker extends LifecycleCallbacks2 {
}
