package unnamed;

/**
 * Exposes the shared NodeUpdaters instance as an interface constant.
 */
public interface ColorDefaults {
    NodeUpdaters defaults = NodeUpdaters.INSTANCE;
    /** Default spinner track colour: transparent. */
    long TRACK = 0L;
}
