/*
 * Snapshot view that wraps an inner snapshot, or the global one when inner is null, and layers its
 * own read and write observers over the parent's. State queries, writes and counts forward to
 * innerOrDefault, and the observers are merged once in the constructor and again whenever a nested
 * snapshot is taken. When openStart is false, nested snapshots are taken from the parent without
 * the read observer and wrapped so it still applies. dispose marks this view and, with propagate
 * set, disposes inner too; setting the id or invalid set, releasing pins and nested activation
 * calls go to ObjectsUtil.unsupported.
 */
package unnamed;

public final class PartialRange extends StateSnapshot {
    /**
     * When false, nested snapshots wrap the parent's instead of passing the read observer down.
     */
    public final boolean openStart;
    public final boolean propagate;
    public final StateSnapshot inner;
    public ObserverFn startBound;
    public ObserverFn endBound;
    public final long threadId;

    public PartialRange(StateSnapshot inner, ObserverFn startBound, ObserverFn endBound, boolean openStart, boolean propagate) {
        // The base gets id 0, an empty invalid set, and this view's observers merged with the
        // parent's.
        super(0L,
                IdSet.EMPTY,
                Snapshots.mergeReadObservers(startBound, parentReadObserver(inner), openStart),
                Snapshots.mergeWriteObservers(endBound, parentWriteObserver(inner)));
        this.inner = inner;
        this.openStart = openStart;
        this.propagate = propagate;
        // Copies the merged observers the base stored, so later nesting merges against the
        // parent's observers as well.
        this.startBound = baseReadObserver;
        this.endBound = baseWriteObserver;
        this.threadId = Threads.currentId();
    }

    /**
     * Uses the global snapshot's base read observer when there is no inner or it has no effective
     * read observer.
     */
    private static ObserverFn parentReadObserver(StateSnapshot inner) {
        ObserverFn observer;
        if (inner == null || (observer = inner.getEffectiveReadObserver()) == null) {
            observer = Snapshots.global.baseReadObserver;
        }
        return observer;
    }

    private static ObserverFn parentWriteObserver(StateSnapshot inner) {
        ObserverFn observer;
        if (inner == null || (observer = inner.getWriteObserver()) == null) {
            observer = Snapshots.global.baseWriteObserver;
        }
        return observer;
    }

    public final StateSnapshot innerOrDefault() {
        StateSnapshot r = inner;
        if (r != null) return r;
        return Snapshots.global;
    }

    @Override public final void recordModified(TrackedState state) { innerOrDefault().recordModified(state); }

    @Override public final ModifiedSet getModified() { return innerOrDefault().getModified(); }

    @Override public final void notifyObjectsInitialized() { innerOrDefault().notifyObjectsInitialized(); }

    @Override public final long getId() { return innerOrDefault().getId(); }

    @Override public final int getWriteCount() { return innerOrDefault().getWriteCount(); }

    @Override public final boolean hasPendingChanges() { return innerOrDefault().hasPendingChanges(); }

    @Override
    public final ReadOnlyView takeNested(ObserverFn start) {
        // Merged with true here, whereas the constructor passes openStart.
        ObserverFn boundedStart = Snapshots.mergeReadObservers(start, this.startBound, true);
        if (!this.openStart) {
            // The parent nests without a read observer; wrapReadOnly then applies the merged one.
            ReadOnlyView withStart = innerOrDefault().takeNested(null);
            return Snapshots.wrapReadOnly(withStart, boundedStart, true);
        }
        return innerOrDefault().takeNested(boundedStart);
    }

    @Override
    public final StateSnapshot takeNestedMutable(ObserverFn start, ObserverFn end) {
        ObserverFn boundedStart = Snapshots.mergeReadObservers(start, this.startBound, true);
        ObserverFn boundedEnd = Snapshots.mergeWriteObservers(end, this.endBound);
        if (!this.openStart) {
            // Only the write observer goes to the parent; the new PartialRange has propagate true,
            // so disposing it disposes the parent's nested snapshot.
            StateSnapshot boundedStartRange = innerOrDefault().takeNestedMutable(null, boundedEnd);
            return new PartialRange(boundedStartRange, boundedStart, boundedEnd, false, true);
        }
        return innerOrDefault().takeNestedMutable(boundedStart, boundedEnd);
    }

    @Override public final WritableSnapshot getRoot() { return innerOrDefault().getRoot(); }

    @Override public final void setWriteCount(int count) { innerOrDefault().setWriteCount(count); }

    @Override public final void setInvalid(IdSet invalid) { ObjectsUtil.unsupported(); throw null; }

    @Override
    public final void dispose() {
        disposed = true;
        if (propagate) {
            StateSnapshot r = inner;
            if (r != null) r.dispose();
        }
    }

    @Override public final void setId(long id) { ObjectsUtil.unsupported(); throw null; }

    @Override public final IdSet getInvalid() { return innerOrDefault().getInvalid(); }

    @Override public final void releasePinned() { ObjectsUtil.unsupported(); throw null; }

    @Override public final ObserverFn getEffectiveReadObserver() { return startBound; }

    @Override public final ObserverFn getWriteObserver() { return endBound; }

    @Override public final void nestedActivated(WritableSnapshot snapshot) { ObjectsUtil.unsupported(); throw null; }

    @Override public final void nestedDeactivated() { ObjectsUtil.unsupported(); throw null; }

    @Override public final ObserverFn getReadObserver() { return startBound; }
}
