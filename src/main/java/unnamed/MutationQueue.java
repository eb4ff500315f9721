/*
 * Keeps one current Mutator in an atomic reference; mutate installs a new one unless the current
 * one has a higher priority, and cancels the one it replaces.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference(null);
    public final Owner waiters = new Owner();

    public final void mutate(Mutator mutator) {
        while (true) {
            AtomicReference atomicReference = this.current;
            Mutator previous = (Mutator) atomicReference.get();
            // Equal priority does not throw, so a newer mutator of the same priority replaces the
            // older one.
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // If the compare-and-set fails, retry while the reference still holds previous. Once
            // another thread has installed a different mutator, the outer loop re-reads it and
            // rechecks priority.
            do {
                if (atomicReference.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        previous.b.cancel(new LabelBase("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (atomicReference.get() == previous);
        }
    }
}
