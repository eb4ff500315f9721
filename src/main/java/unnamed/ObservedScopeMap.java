package unnamed;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

/**
 * The reads of the scopes observed with one onChanged function: which states each scope read
 * during its last observation, and the scopes whose states have changed since (invalidated),
 * which SnapshotObserver then hands to onChanged one by one.
 */
public final class ObservedScopeMap {
    public final Function1 onChanged;
    public final ScopeSet invalidated = new ScopeSet();
    private final IdentityHashMap<Object, LinkedHashSet<Object>> valuesByScope = new IdentityHashMap<>();
    private final IdentityHashMap<Object, LinkedHashSet<Object>> scopesByValue = new IdentityHashMap<>();

    public ObservedScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    /** Runs block with scope's reads recorded, replacing what scope read before. */
    public void observe(Object scope, Object block, Object lock) {
        synchronized (lock) {
            clearScope(scope);
        }
        Snapshots.observeReads(state -> {
            synchronized (lock) {
                recordRead(scope, state);
            }
        }, block);
    }

    public void recordRead(Object scope, Object state) {
        valuesByScope.computeIfAbsent(scope, k -> new LinkedHashSet<>()).add(state);
        scopesByValue.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(scope);
    }

    public void clearScope(Object scope) {
        LinkedHashSet<Object> values = valuesByScope.remove(scope);
        if (values == null) {
            return;
        }
        for (Object state : values) {
            LinkedHashSet<Object> scopes = scopesByValue.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    scopesByValue.remove(state);
                }
            }
        }
    }

    /** Marks the scopes that read any of the changed states; true when one was marked. */
    public boolean recordInvalidation(Collection changed) {
        boolean any = false;
        for (Object state : changed) {
            LinkedHashSet<Object> scopes = scopesByValue.get(state);
            if (scopes != null) {
                for (Object scope : scopes) {
                    invalidated.add(scope);
                    any = true;
                }
            }
        }
        return any;
    }

    public boolean hasScopes() {
        return !valuesByScope.isEmpty();
    }
}
