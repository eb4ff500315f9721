/*
 * Bundles a practice board's id, its generated state and the hint that uses the technique on it
 * into one immutable value, whose equality and hash cover all three fields.
 */
package unnamed;

/**
 * One practice board for a technique: the generated state, its id, and the hint (source) that uses the technique
 * on it.
 */
public final class BoardEntry {
    public final Object id;
    public final ItemState state;
    public final SchemaInfo source;

    public BoardEntry(Object id, ItemState state, SchemaInfo source) {
        this.id = id;
        this.state = state;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardEntry)) {
            return false;
        }
        BoardEntry entry = (BoardEntry) other;
        return ListChecks.areEqual(id, entry.id) && ListChecks.areEqual(state, entry.state)
                && ListChecks.areEqual(source, entry.source);
    }

    @Override
    public int hashCode() {
        // Folds id, state and source left to right with multiplier 31, a null field counting as 0;
        // equals compares the same three, so the two methods must be kept in step.
        return ((id == null ? 0 : id.hashCode()) * 31 + (state == null ? 0 : state.hashCode())) * 31
                + (source == null ? 0 : source.hashCode());
    }

    @Override
    public String toString() {
        return "BoardEntry(id=" + id + ", state=" + state + ", source=" + source + ")";
    }
}
