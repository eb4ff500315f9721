package unnamed;

/**
 * Merged one-argument lambdas over one capture. 2: the goal test of the car-puzzle bounded search: the encoded
 * layout, decoded by the captured CarLayout, has the red car at its goal placement (as Mask kind 2).
 */
public final class LayoutCallback implements Callback, ActionFunction {
    public final byte kind;
    public final Object capture;

    public LayoutCallback(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 2: {
                CarLayout layout = (CarLayout) capture;
                return PuzzleGenerator2.isGoalPlacement(layout.decodeCars(((Number) p1).longValue()));
            }
            default:
                throw new IllegalStateException("LayoutCallback: no body for kind " + kind);
        }
    }
}
