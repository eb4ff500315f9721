/*
 * Adds nothing to LifecycleRegistry: the owner and the main-thread check flag pass straight
 * through.
 */
package unnamed;

/**
 * The process lifecycle's registry.
 */
public class LifecycleStateHolder extends LifecycleRegistry {
    public LifecycleStateHolder(ChannelHub owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}
