package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The restart scope of one restart group. It remembers the states read while its group ran; when
 * one of them is written the scope is invalidated and its composition re-runs the block, which
 * calls the composable again with the same arguments. The files set the block under several field
 * names (block, updateBlock, callback, d, updateScope); the first one set is used. The other names of the scope
 * (RecomposeScope, ScopeUpdate, qd2, ScopeUpdater...) are subclasses; the instance is a ScopeUpdater.
 */
public class RestartScope implements Snapshots.ReadObserver, Snapshots.Subscriber {
    public Object block;
    public Object updateBlock;
    public Object callback;
    public Object d;
    public Object updateScope;

    public final Composition composition;
    public final Composer.GroupRecord group;

    public boolean wasInvalid;
    public boolean skipped;
    public boolean released;
    private Set<Object> observed = identitySet();
    private Set<Object> reading;

    public RestartScope(Composition composition, Composer.GroupRecord group) {
        this.composition = composition;
        this.group = group;
    }

    /** The block that re-runs the group: a two-argument function of (composer, changed flags). */
    public final Object getBlock() {
        if (this.updateBlock != null) {
            return this.updateBlock;
        }
        if (this.block != null) {
            return this.block;
        }
        if (this.callback != null) {
            return this.callback;
        }
        if (this.updateScope != null) {
            return this.updateScope;
        }
        return this.d;
    }

    public final void updateScope(Object block) {
        this.block = block;
    }

    /** Asks the composition to run this scope again on the next frame. */
    public final void invalidate() {
        if (!this.released && this.composition != null) {
            this.composition.invalidate(this);
        }
    }

    public final boolean isValid() {
        return !this.released;
    }

    final void beginRun() {
        this.wasInvalid = this.composition != null && this.composition.takeInvalidation(this);
        this.skipped = false;
        this.reading = identitySet();
        Snapshots.pushReadObserver(this);
    }

    final void endRun() {
        Snapshots.popReadObserver(this);
        Set<Object> now = this.reading;
        this.reading = null;
        if (now == null) {
            return;
        }
        if (this.skipped) {
            // The body did not run, so what it read last time still holds.
            for (Object state : now) {
                if (this.observed.add(state)) {
                    Snapshots.subscribe(state, this);
                }
            }
            return;
        }
        for (Object state : this.observed) {
            if (!now.contains(state)) {
                Snapshots.unsubscribe(state, this);
            }
        }
        for (Object state : now) {
            if (!this.observed.contains(state)) {
                Snapshots.subscribe(state, this);
            }
        }
        this.observed = now;
    }

    @Override
    public final void onRead(Object state) {
        if (this.reading != null) {
            this.reading.add(state);
        } else if (!this.released && this.observed.add(state)) {
            Snapshots.subscribe(state, this);
        }
    }

    /** Called when one of the states read was written. */
    @Override
    public final void onStateChanged(Object state) {
        invalidate();
    }

    /** The group left the composition: nothing it read can invalidate it any more. */
    public final void release() {
        this.released = true;
        for (Object state : this.observed) {
            Snapshots.unsubscribe(state, this);
        }
        this.observed.clear();
    }

    /** States are told apart by identity (a list state's equals reads its contents). */
    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
