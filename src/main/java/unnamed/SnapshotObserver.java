package unnamed;

import java.util.ArrayList;

/**
 * Observes which states blocks read (observeReads) and, once any of them is written, tells the
 * block's onChanged function about its scope. Notifications go through onChangedExecutor (a
 * function of one 0-argument function, e.g. posting it to the main thread); sending them is
 * DispatchingTask kind 10 (each observed map's invalidated scopes to its onChanged, repeated while
 * drainChanges finds more).
 */
public final class SnapshotObserver implements Snapshots.WriteListener {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public final NodeStack observedScopeMaps = new NodeStack();
    public final Object onChangedExecutor;
    private final ArrayList<Object> pendingChanges = new ArrayList<>();

    public SnapshotObserver(Object onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public void start() {
        Snapshots.addWriteListener(this);
    }

    public void stop() {
        Snapshots.removeWriteListener(this);
    }

    @Override
    public void onWrite(Object state) {
        synchronized (lock) {
            pendingChanges.add(state);
        }
        if (drainChanges()) {
            sendNotifications();
        }
    }

    /** Records the written states as invalidations in every map; true when a scope was marked. */
    public boolean drainChanges() {
        boolean hasValues = false;
        while (true) {
            ArrayList<Object> changed;
            synchronized (lock) {
                if (pendingChanges.isEmpty()) {
                    return hasValues;
                }
                changed = new ArrayList<>(pendingChanges);
                pendingChanges.clear();
                Object[] maps = observedScopeMaps.content;
                for (int i = 0; i < observedScopeMaps.size; i++) {
                    hasValues |= ((ObservedScopeMap) maps[i]).recordInvalidation(changed);
                }
            }
        }
    }

    public void sendNotifications() {
        final DispatchingTask send = new DispatchingTask(this, (byte) 10);
        Composer.call(onChangedExecutor, (kotlin.jvm.functions.Function0) send::invoke);
    }

    /** Runs block recording its reads for scope; onChanged(scope) runs when one of them is written. */
    public void observeReads(Object scope, Function1 onChanged, Object block) {
        ObservedScopeMap map;
        synchronized (lock) {
            map = mapFor(onChanged);
        }
        map.observe(scope, block, lock);
    }

    /** Forgets every read recorded for scope. */
    public void clear(Object scope) {
        synchronized (lock) {
            Object[] maps = observedScopeMaps.content;
            for (int i = 0; i < observedScopeMaps.size; i++) {
                ((ObservedScopeMap) maps[i]).clearScope(scope);
            }
        }
    }

    private ObservedScopeMap mapFor(Function1 onChanged) {
        Object[] maps = observedScopeMaps.content;
        for (int i = 0; i < observedScopeMaps.size; i++) {
            ObservedScopeMap map = (ObservedScopeMap) maps[i];
            if (map.onChanged == onChanged) {
                return map;
            }
        }
        ObservedScopeMap map = new ObservedScopeMap(onChanged);
        observedScopeMaps.add(map);
        return map;
    }
}
