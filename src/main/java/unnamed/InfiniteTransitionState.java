package unnamed;

/** An infinite transition (see LoopingTransition) under the name the boards use. */
public final class InfiniteTransitionState extends LoopingTransition implements TransitionHolder {
    public InfiniteTransitionState(String label) {
        super(label);
    }
}
