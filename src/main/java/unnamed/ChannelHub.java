package unnamed;

/**
 * A lifecycle owner: activities, the process lifecycle and the composition hosts.
 */
public interface ChannelHub extends LifecycleSource {
    @Override
    LifecycleRegistry getLifecycle();

    default LifecycleRegistry lifecycle() {
        return getLifecycle();
    }
}
