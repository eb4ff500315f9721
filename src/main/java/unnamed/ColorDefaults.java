package unnamed;

/**
 * Exposes the shared NodeUpdaters instance as an interface constant.
 */
public interface ColorDefaults {
    NodeUpdaters defaults = NodeUpdaters.INSTANCE;
}
