package unnamed;

/**
 * Merged no-argument lambdas. Over a ThrottledFlow (a scroll-state-like holder: current position, maximum) they
 * are its derived flags, in the order the scroll state declares them: 0 (loadingFlag) = can move forward,
 * current below the maximum; 1 (readyFlag) = can move back, current above 0.
 * BoardState2's FlagLambda(marks, 1) (the per-cell function handed to Colorings.compute) shares kind 1 but captures
 * the marks array; its body its use does not show, so it throws.
 */
public final class FlagLambda implements Supplier {
    public final byte kind;
    public final Object capture;

    public FlagLambda(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        if (capture instanceof ThrottledFlow) {
            ThrottledFlow flow = (ThrottledFlow) capture;
            switch (kind) {
                case 0:
                    return flow.current.get() < flow.maximum.get();
                case 1:
                    return flow.current.get() > 0;
                default:
                    break;
            }
        }
        throw new IllegalStateException("FlagLambda: no body for kind " + kind + " over " + capture);
    }
}
