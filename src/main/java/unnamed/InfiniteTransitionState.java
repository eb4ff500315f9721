package unnamed;

/** An infinite transition (see LoopingTransition) under the name the boards use. */
public final class InfiniteTransitionState extends LoopingTransition {
    public InfiniteTransitionState(String label) {
        super(label);
    }
}
