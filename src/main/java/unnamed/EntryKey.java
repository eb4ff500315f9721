package unnamed;

/** The key of a registry entry (compared by id). */
public final class EntryKey {
    public final Object id;

    public EntryKey(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && java.util.Objects.equals(((EntryKey) o).id, id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
