/*
 * Pairs an atomic reference, initially null, with a fresh SwapState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwapHolder {
    public final AtomicReference ref = new AtomicReference(null);
    public final SwapState state = new SwapState();
}
