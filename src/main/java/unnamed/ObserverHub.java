/*
 * Keeps a map of pointers that is changed only by queued change events, plus a cache of one
 * handler per pointer id. onPointerAdded queues a ScopeHolder3. flushEvents then replays the queue
 * under the instance lock: RemoveEvent entries put or merge a key and value into the map, and
 * ScopeHolder3 entries remove that pointer. Construction registers an apply observer with Shared,
 * and reset stops it through the dispatcher handle.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverHub extends ManagedSubscriptionBase {
    public final CacheKeyState pointers = SharedUtilsKt.createScatterMap();
    public final ArrayList pendingEvents = new ArrayList();
    public final CacheKeyState handlers = new CacheKeyState();
    public final ApplyObserverHandle dispatcher;

    public ObserverHub() {
        super((byte) 2);
        SwitchLambda2 switchLambda2 = new SwitchLambda2(this, (byte) 18);
        Shared.advance();
        // The shared observer list is replaced with a new value under Shared.lock, so concurrent
        // registrations don't overwrite each other.
        synchronized (Shared.lock) {
            Shared.applyObservers = CollectionUtils.plus(Shared.applyObservers, switchLambda2);
        }
        // The handle keeps the registered lambda, which lets reset stop it later.
        this.dispatcher = new ApplyObserverHandle(switchLambda2);
    }

    @Override
    public final void onPointerAdded(PointerId pointerId) {
        ScopeHolder3 scopeHolder3 = new ScopeHolder3(pointerId);
        this.pendingEvents.add(scopeHolder3);
    }

    @Override
    public final void flushEvents() {
        synchronized (this.lock) {
            ArrayList arrayList = this.pendingEvents;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ChangeEvent changeEvent = (ChangeEvent) arrayList.get(i);
                if (changeEvent instanceof RemoveEvent) {
                    RemoveEvent removeEvent = (RemoveEvent) changeEvent;
                    SharedUtilsKt.putOrMerge(this.pointers, removeEvent.key, removeEvent.value);
                } else {
                    if (!(changeEvent instanceof ScopeHolder3)) {
                        // Any other event type aborts the flush with an exception. The clear below
                        // is then skipped, and the queue keeps all its events.
                        throw new ProtocolException();
                    }
                    SharedUtilsKt.removeValue(this.pointers, ((ScopeHolder3) changeEvent).pointerId);
                }
            }
        }
        this.pendingEvents.clear();
    }

    @Override
    public final void reset() {
        this.dispatcher.stop();
        this.pendingEvents.clear();
        this.handlers.clear();
        // Only the pointer map is cleared under the lock, which matches how flushEvents guards it.
        synchronized (this.lock) {
            this.pointers.clear();
        }
    }

    @Override
    public final SuspendFunction1 getHandler(PointerId pointerId) {
        CacheKeyState cacheKeyState = this.handlers;
        SuspendFunction1 suspendFunction1 = (SuspendFunction1) cacheKeyState.get(pointerId);
        // A handler is created only the first time a pointer id is seen, and later calls return
        // that cached instance.
        if (suspendFunction1 == null) {
            suspendFunction1 = new SwitchPredicate(this, pointerId, (byte) 18);
            // A negative index holds the slot as its bitwise complement, so -3 becomes slot 2. The
            // key and value are then written straight into the backing arrays.
            int f = cacheKeyState.findInsertIndex(pointerId);
            if (f < 0) {
                f ^= -1;
            }
            Object[] objArr = cacheKeyState.values;
            Object obj = objArr[f];
            cacheKeyState.keys[f] = pointerId;
            objArr[f] = suspendFunction1;
        }
        return suspendFunction1;
    }

    @Override
    public final void onPointerRemoved(PointerId pointerId) {
        this.handlers.remove(pointerId);
        // Queues a ScopeHolder3 and flushes at once, so the pointer leaves the map before this
        // method returns.
        onPointerAdded(pointerId);
        flushEvents();
    }
}
