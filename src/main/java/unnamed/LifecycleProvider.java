package unnamed;

/**
 * A lifecycle owner whose registry is a LifecycleStateHolder (the process lifecycle).
 */
public interface LifecycleProvider extends ChannelHub {
    @Override
    LifecycleStateHolder getLifecycle();
}
