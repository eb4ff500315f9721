/*
 * A Supplier that, on produce, passes the request's id to the sink and returns Unit. Mode 2
 * instead passes Encouragement.guideUrl built from that id with a null second argument.
 */
package unnamed;

public final class IdForwarder implements Supplier {
    public final byte mode;
    public final SuspendFunction1 sink;
    public final GameType request;

    public IdForwarder(SuspendFunction1 suspendFunction1, GameType guesserRequesterState, byte b) {
        this.mode = b;
        this.sink = suspendFunction1;
        this.request = guesserRequesterState;
    }

    @Override // unnamed.Supplier
    public final Object produce() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        GameType guesserRequesterState = this.request;
        SuspendFunction1 suspendFunction1 = this.sink;
        // Modes 0 and 1 and every byte other than 2 take the same path, so only 2 changes what is
        // sent.
        switch (b) {
            case 0:
                suspendFunction1.invoke(guesserRequesterState.getId());
                return unit;
            case 1:
                suspendFunction1.invoke(guesserRequesterState.getId());
                return unit;
            case 2:
                suspendFunction1.invoke(Encouragement.guideUrl(guesserRequesterState.getId(), null));
                return unit;
            default:
                suspendFunction1.invoke(guesserRequesterState.getId());
                return unit;
        }
    }
}
