package unnamed;

/**
 * Work posted to a host view's looper, by kind: 2 registers a wrapped composition with the lifecycle it observes
 * (ContinuationDispatch's owners-available branch posts it when called off that looper): the composition keeps the
 * lifecycle, then observes it (which brings it up to the lifecycle's state at once).
 */
public final class t5 implements Runnable {
    public final WrappedComposition composition;
    public final LifecycleRegistry lifecycle;
    public final byte kind;

    public t5(WrappedComposition composition, LifecycleRegistry lifecycle, byte kind) {
        this.composition = composition;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            throw new IllegalStateException("t5 has no kind " + this.kind);
        }
        this.composition.parent = this.lifecycle;
        this.lifecycle.addObserver(this.composition);
    }
}
