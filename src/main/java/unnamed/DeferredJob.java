/*
 * A child job tied to an owner JobNode. It retains the owner when it is made and releases it at
 * most once, on cancel or after a successful tryResume, with finished guarding the release.
 * tryResume merges the child into the owner under Shared.lock. It resolves its pending entry
 * against the owner's state, then passes the entry to the owner's next entry or detaches it. It
 * then moves the owner to this job's time and folds this job's depth, set and indices into the
 * owner.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredJob extends JobNode {
    /**
     * Both cancel and tryResume set this before calling release, so the retain in the constructor
     * is undone at most once.
     */
    public boolean finished;
    public final JobNode owner;

    public DeferredJob(long j, SparseLongSet state, SuspendFunction1 spawner, SuspendFunction1 clock, JobNode job) {
        super(j, state, spawner, clock);
        this.owner = job;
        job.retain();
    }

    @Override
    public final void cancel() {
        // A repeated cancel returns at once. A cancel after a successful tryResume still runs
        // super.cancel but skips the release.
        if (this.cancelled) {
            return;
        }
        super.cancel();
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.owner.release();
    }

    @Override
    public final Coroutines tryResume() {
        NodeEntry entry;
        long j;
        JobNode jobNode = this.owner;
        // Nothing is merged and the owner is not released on this path; the caller only gets a
        // ResumeToken for this job.
        if (jobNode.resumed || jobNode.cancelled) {
            return new ResumeToken(this);
        }
        entry = this.entry;
        j = this.time;
        HashMap value = null;
        if (entry != null) {
            value = Shared.track(jobNode.getState(), this, this.owner.getValue());
        }
        synchronized (Shared.lock) {
            Shared.register(this);
            if (entry == null || entry.value == 0) {
                dispose();
            } else {
                Coroutines resolved = resolve(this.owner.getState(), entry, value, this.owner.getValue());
                // A failed resolve returns before resumed is set and before the release, so the
                // owner stays retained.
                if (!resolved.equals(ApplySuccess.INSTANCE)) {
                    return resolved;
                }
                NodeEntry nextEntry = this.owner.nextEntry();
                if (nextEntry != null) {
                    nextEntry.join(entry);
                } else {
                    this.owner.detach(entry);
                    this.entry = null;
                }
            }
            // The owner is advanced only when its state's time is behind j.
            if (SharedUtils.compareTime(this.owner.getState(), j) < 0) {
                this.owner.advance();
            }
            JobNode jobNode2 = this.owner;
            jobNode2.setState(jobNode2.getValue().withTime(j).withSet(this.set));
            this.owner.moveTo(j);
            // Hand this job's pending index over to the owner.
            JobNode jobNode3 = this.owner;
            int currentIndex = this.depth;
            this.depth = -1;
            if (currentIndex >= 0) {
                int[] ownerIndices = jobNode3.indices;
                int length = ownerIndices.length;
                int[] grown = Arrays.copyOf(ownerIndices, length + 1);
                grown[length] = currentIndex;
                jobNode3.indices = grown;
            }
            JobNode jobNode4 = this.owner;
            SparseLongSet other = this.set;
            // This nested block is on the same Shared.lock the thread already holds, so it
            // re-enters that monitor.
            synchronized (Shared.lock) {
                jobNode4.set = jobNode4.set.union(other);
            }
            JobNode jobNode5 = this.owner;
            int[] indices = this.indices;
            if (indices.length != 0) {
                int[] current = jobNode5.indices;
                // An owner with no indices takes this job's array as is; otherwise the owner's
                // indices come first and this job's follow.
                jobNode5.indices = current.length != 0 ? ArrayUtils.concat(current, indices) : indices;
            }
        }
        this.resumed = true;
        if (!this.finished) {
            this.finished = true;
            this.owner.release();
            return ApplySuccess.INSTANCE;
        }
        return ApplySuccess.INSTANCE;
    }
}
