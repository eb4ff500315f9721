/*
 * Resolves a registry entry in two lookups: keys maps the key to an EntryKey, then entries maps
 * that EntryKey to a DispatchState. isFlagged answers true for kind 0 without any lookup. For
 * other kinds it returns the scope's isActive, or true when the key, entry or scope is missing.
 */
package unnamed;

/**
 * A reference to a registry entry by key; the entry is looked up on demand.
 */
public final class EntryRef {
    public final byte kind;
    public final EntryRegistry owner;
    public final Object key;

    public EntryRef(EntryRegistry owner, Object key, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void reset() {}

    public final DispatchState findEntry() {
        EntryRegistry owner = this.owner;
        EntryKey entryKey = (EntryKey) owner.keys.get(key);
        if (entryKey != null) {
            return (DispatchState) owner.entries.get(entryKey);
        }
        return null;
    }

    public final boolean isFlagged() {
        byte kind = this.kind;
        // Stays true unless an entry with a non-null scope is found.
        boolean flagged = true;
        switch (kind) {
            case 0:
                break;
            default: {
                DispatchState entry = findEntry();
                if (entry != null) {
                    ScopeHandle scope = entry.scope;
                    if (scope != null) {
                        flagged = scope.isActive();
                    }
                }
                break;
            }
        }
        return flagged;
    }
}
