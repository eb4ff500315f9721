package unnamed;

/**
 * Resuming stores the result and re-enters host.dispatch with this object as its continuation.
 */
public final class HostContinuation extends ey {
    public Object result;
    public int label;
    public final StateDispatcher2 host;

    public HostContinuation(StateDispatcher2 host, dy completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit marks that the call is being resumed.
        this.label |= 0x80000000;
        return this.host.dispatch(null, this);
    }
}
