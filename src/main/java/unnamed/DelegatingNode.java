package unnamed;

/**
 * A lifecycle owner of the other naming whose lifecycle is its delegate (StateDelegate: the scope an effect tied to a
 * lifecycle hands its block). The delegate is the lifecycle (NodeDelegate in that naming: LifecycleRegistry).
 */
public interface DelegatingNode extends LifecycleOwner {
    LifecycleRegistry getDelegate();

    @Override
    default LifecycleRegistry getLifecycle() {
        return getDelegate();
    }
}
