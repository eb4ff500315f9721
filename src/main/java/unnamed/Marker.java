package unnamed;

/**
 * Declares no members of its own. Only the inherited callbacks apply.
 */
public interface Marker extends LifecycleCallbacks2 {
    /** The shared marker value (a tap's segment that is no move, a serializer factory's element token). */
    Marker INSTANCE = new Marker() {
    };

    /** The token a one-shot gate holds once claimed. */
    Marker CLAIMED = new Marker() {
    };
}
