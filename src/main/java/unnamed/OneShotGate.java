package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Claims once until reset; the check and the set are two separate steps, so two callers racing can
 * both see null and both succeed.
 */
public final class OneShotGate extends GateBase {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(ClaimRequest request) {
        if (claimed.get() != null) return false;
        claimed.set(Marker.CLAIMED);
        return true;
    }

    @Override
    public final SuspendContinuation[] reset(ClaimRequest request) {
        // Clearing the marker lets the next tryAcquire succeed again; no waiters are ever resumed,
        // so an empty array is returned.
        claimed.set(null);
        return new SuspendContinuation[0];
    }
}
