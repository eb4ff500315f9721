package unnamed;

/** A gate that a request may pass once: tryAcquire claims it, reset frees it and gives the waiters to resume. */
public abstract class GateBase {
    public abstract boolean tryAcquire(ClaimRequest request);

    public abstract SuspendContinuation[] reset(ClaimRequest request);
}
