/*
 * A composition context for a child of the owner composer. Most calls forward to the owner's
 * parentContext, while the context keeps its own registered composers, tracked inspection sets and
 * local scope. startComposing and doneComposing raise and lower the owner's childrenComposing
 * count, so they must be paired. A registered composer's composition data is removed from every
 * tracked set when it is unregistered, and clearTracked does the same in bulk before emptying
 * entries.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class TrackingComposer extends Choreographer2 {
    /**
     * Created on the first recordInspectionTable call. While it is null, the removal loops do
     * nothing.
     */
    public HashSet trackedSets;
    public final Composer owner;
    public final long startTime;
    public final boolean isDone;
    public final boolean isCancelled;
    public final SubscriptionNode entries;
    public final BooleanState lazyState;

    public TrackingComposer(Composer owner, long startTime, boolean isDone, boolean isCancelled, Canvas2 drawScope) {
        this.owner = owner;
        this.startTime = startTime;
        this.isDone = isDone;
        this.isCancelled = isCancelled;
        this.entries = new SubscriptionNode();
        // The local scope starts as the empty PersistentMap under the referential policy.
        this.lazyState = new BooleanState(PersistentMap.EMPTY, Empty2.REFERENTIAL_POLICY);
    }

    @Override
    public final void composeInitial(ControlRef composer, Function2 block) {
        this.owner.parentContext.composeInitial(composer, block);
    }

    @Override
    public final NodeEntry composeInitialPaused(ControlRef composer, Operation operation, Function2 block) {
        return this.owner.parentContext.composeInitialPaused(composer, operation, block);
    }

    @Override
    public final void doneComposing() {
        this.owner.childrenComposing--;
    }

    @Override
    public final boolean collectingCallByInformation() {
        return this.owner.parentContext.collectingCallByInformation();
    }

    @Override
    public final boolean collectingParameterInformation() {
        // The parameter and source information answers come from the constructor's isDone and
        // isCancelled flags rather than from the parent.
        return this.isDone;
    }

    @Override
    public final boolean collectingSourceInformation() {
        return this.isCancelled;
    }

    @Override
    public final long getCompositeKeyHash() {
        // The composite key hash is the startTime given at construction.
        return this.startTime;
    }

    @Override
    public final CompositionHost getComposition() {
        return this.owner.composition;
    }

    @Override
    public final PersistentMap getLocalScope() {
        return (PersistentMap) this.lazyState.getValue();
    }

    @Override
    public final CoroutineContext getEffectContext() {
        return this.owner.parentContext.getEffectContext();
    }

    @Override
    public final boolean collectingTraceInformation() {
        return this.owner.parentContext.collectingTraceInformation();
    }

    @Override
    public final void invalidate(ControlRef reference) {
        Composer owner = this.owner;
        Choreographer2 parent = owner.parentContext;
        // The owner's composition is invalidated first, then the given reference.
        parent.invalidate(owner.composition);
        parent.invalidate(reference);
    }

    @Override
    public final PendingRequest resolveMovableContent(Request request) {
        return this.owner.parentContext.resolveMovableContent(request);
    }

    @Override
    public final NodeEntry recomposePaused(ControlRef composer, Operation operation, NodeEntry pendingInvalidScopes) {
        return this.owner.parentContext.recomposePaused(composer, operation, pendingInvalidScopes);
    }

    @Override
    public final void recordInspectionTable(Set set) {
        // The set is created lazily; adding a set that is already held leaves one entry.
        HashSet it = this.trackedSets;
        if (it == null) {
            it = new HashSet();
            this.trackedSets = it;
        }
        it.add(set);
    }

    @Override
    public final void registerComposer(Composer composer) {
        this.entries.add(composer);
    }

    @Override
    public final void reportPausedScope(ScopeUpdater scope) {
        this.owner.parentContext.reportPausedScope(scope);
    }

    @Override
    public final void registerComposition(ControlRef reference) {
        this.owner.parentContext.registerComposition(reference);
    }

    @Override
    public final Effect scheduleFrameEndCallback(KeyRef reference) {
        return this.owner.parentContext.scheduleFrameEndCallback(reference);
    }

    @Override
    public final void startComposing() {
        this.owner.childrenComposing++;
    }

    @Override
    public final void unregisterComposer(Composer composer) {
        HashSet trackedSets = this.trackedSets;
        if (trackedSets != null) {
            for (Set it : (HashSet<Set>) trackedSets) {
                // When tracked sets exist, a null composer throws here; the null test below
                // matters only when no sets are tracked.
                composer.getClass();
                it.remove(composer.getCompositionData());
            }
        }
        if (composer != null) {
            this.entries.remove(composer);
        }
    }

    @Override
    public final void unregisterComposition(ControlRef reference) {
        this.owner.parentContext.unregisterComposition(reference);
    }

    public final void clearTracked() {
        SubscriptionNode entries = this.entries;
        // An empty entries does nothing. Otherwise entries is cleared at the end even when no sets
        // are tracked.
        if (entries.isNotEmpty()) {
            HashSet trackedSets = this.trackedSets;
            if (trackedSets != null) {
                Object[] elements = entries.elements;
                long[] metadata = entries.metadata;
                // Each long packs eight one-byte slot markers. lastGroup = metadata.length - 2 is
                // the last group scanned, and a length under 2 skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walks the occupied slots, eight metadata bytes per group
                    while (true) {
                        long slots = metadata[group];
                        // A group whose eight bytes all have the high bit set and the low bit
                        // clear holds no element and is skipped whole.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // For a group before lastGroup, group - lastGroup is negative, so
                            // ~(...) >>> 31 is 0 and count is 8. At lastGroup, ~0 >>> 31 is 1, so
                            // count is 7 and the loop stops after it.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 128 marks an occupied slot, whose element sits at
                                // index group * 8 + slot.
                                if ((slots & 0xffL) < 128L) {
                                    Composer composer = (Composer) elements[(group << 3) + slot];
                                    for (Set it : (HashSet<Set>) trackedSets) {
                                        it.remove(composer.getCompositionData());
                                    }
                                }
                                // Moves the next slot's marker into the low byte.
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            entries.clear();
        }
    }
}
