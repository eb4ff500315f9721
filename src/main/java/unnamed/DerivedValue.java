package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A derived state (derivedStateOf): its value is calculation() of the states it reads, kept until
 * one of them is written. While something subscribes to it, a change of those states recalculates it
 * at once, and its readers are invalidated only when the result differs; else the change marks it
 * for recalculation and is passed on as a write of it (snapshotFlow's write listeners read it again).
 */
public final class DerivedValue implements State, LazyValue2, Snapshots.ReadObserver, Snapshots.Subscriber {
    private final Object calculation;
    private final Object policy;
    private Object value;
    private boolean valid;
    private Set<Object> dependencies = identitySet();
    private Set<Object> reading;

    public DerivedValue(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Snapshots.recordRead(this);
        synchronized (this) {
            if (!this.valid) {
                this.value = calculate();
                this.valid = true;
            }
            return this.value;
        }
    }

    private Object calculate() {
        this.reading = identitySet();
        Object result;
        Snapshots.pushReadObserver(this);
        try {
            result = Composer.call(this.calculation);
        } finally {
            Snapshots.popReadObserver(this);
        }
        Set<Object> now = this.reading;
        this.reading = null;
        for (Object state : this.dependencies) {
            if (!now.contains(state)) {
                Snapshots.unsubscribe(state, this);
            }
        }
        for (Object state : now) {
            if (!this.dependencies.contains(state)) {
                Snapshots.subscribe(state, this);
            }
        }
        this.dependencies = now;
        return result;
    }

    @Override
    public void onRead(Object state) {
        if (this.reading != null && state != this) {
            this.reading.add(state);
        }
    }

    @Override
    public void onStateChanged(Object state) {
        boolean changed;
        synchronized (this) {
            if (!this.valid) {
                return;
            }
            if (Snapshots.hasSubscribers(this)) {
                Object old = this.value;
                Object next = calculate();
                this.value = next;
                changed = !MutationPolicy.isEquivalent(this.policy, old, next);
            } else {
                // Recalculated when next read; readers that watch writes (snapshotFlow) are told it may have changed.
                this.valid = false;
                changed = true;
            }
        }
        if (changed) {
            Snapshots.stateWritten(this);
        }
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (this.valid ? this.value : "<not calculated>") + ")@" + hashCode();
    }

    /** States are told apart by identity (a list state's equals reads its contents). */
    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
