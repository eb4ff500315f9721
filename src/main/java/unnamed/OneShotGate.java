package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Claims once until reset; the check and the set are one atomic step, so of several callers racing
 * only one can succeed.
 */
public final class OneShotGate extends GateBase {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(ClaimRequest request) {
        return claimed.compareAndSet(null, Marker.CLAIMED);
    }

    @Override
    public final SuspendContinuation[] reset(ClaimRequest request) {
        // Clearing the marker lets the next tryAcquire succeed again; no waiters are ever resumed,
        // so an empty array is returned.
        claimed.set(null);
        return new SuspendContinuation[0];
    }
}
