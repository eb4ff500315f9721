package unnamed;

/**
 * Merged one-argument lambdas. 27: the state key of the car-puzzle bounded search: the encoded layout (a Long) is
 * its own key (the same body as ValueConverter kind 27).
 */
public final class StaticCallback implements Callback, ActionFunction {
    public final byte kind;

    public StaticCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 27:
                return (Long) p1;
            default:
                throw new IllegalStateException("StaticCallback: no body for kind " + kind);
        }
    }
}
