/*
 * Records which states a block reads for each target, and calls that target's onChanged once when
 * any of them is written. Observer holds one Reads record per target. Each c call discards the old
 * record and its subscriptions before the block runs, so only the latest run's reads are watched.
 * A change clears the record before the callback, so later writes do nothing until c is called
 * again for that target.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * The owner's read observer (OwnerSnapshotObserver): a.c(target, onChanged, block) runs block and
 * remembers the states it read for target; a write to one of them calls onChanged(target) once,
 * until target is observed again.
 */
public final class OwnerSnapshotObserver {
    public final Observer a = new Observer();

    public static final class Observer {
        private final HashMap<Object, Reads> reads = new HashMap<>();

        public final void c(Object target, Object onChanged, Object block) {
            Reads previous;
            // Only the map access is locked; stopping the old record and running the block happen
            // outside it.
            synchronized (this.reads) {
                previous = this.reads.remove(target);
            }
            if (previous != null) {
                previous.stop();
            }
            Reads current = new Reads(this, target, onChanged);
            synchronized (this.reads) {
                this.reads.put(target, current);
            }
            Snapshots.observeReads(current, block);
        }

        /** Stops observing target. */
        public final void clear(Object target) {
            Reads previous;
            synchronized (this.reads) {
                previous = this.reads.remove(target);
            }
            if (previous != null) {
                previous.stop();
            }
        }
    }

    private static final class Reads implements Snapshots.ReadObserver, Snapshots.Subscriber {
        private final Observer owner;
        private final Object target;
        private final Object onChanged;
        private final LinkedHashSet<Object> states = new LinkedHashSet<>();

        Reads(Observer owner, Object target, Object onChanged) {
            this.owner = owner;
            this.target = target;
            this.onChanged = onChanged;
        }

        @Override
        public void onRead(Object state) {
            // A state read twice is subscribed once, since add returns false for a repeat.
            if (this.states.add(state)) {
                Snapshots.subscribe(state, this);
            }
        }

        @Override
        public void onStateChanged(Object state) {
            // Unsubscribes every state first, which keeps the notification to one per observation.
            this.owner.clear(this.target);
            Composer.call(this.onChanged, this.target);
        }

        void stop() {
            for (Object state : this.states) {
                Snapshots.unsubscribe(state, this);
            }
            this.states.clear();
        }
    }
}
