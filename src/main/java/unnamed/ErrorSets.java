package unnamed;

import java.util.Collection;

/** What a Tents board shows in red: tents that break a rule, and rows and columns with too many tents. */
public final class ErrorSets {
    public final Collection conflicts;
    public final Collection rows;
    public final Collection columns;

    public ErrorSets(Collection conflicts, Collection rows, Collection columns) {
        this.conflicts = conflicts;
        this.rows = rows;
        this.columns = columns;
    }

    public final boolean isEmpty() {
        return conflicts.isEmpty() && rows.isEmpty() && columns.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorSets)) {
            return false;
        }
        ErrorSets sets = (ErrorSets) other;
        return conflicts.equals(sets.conflicts) && rows.equals(sets.rows) && columns.equals(sets.columns);
    }

    @Override
    public int hashCode() {
        return (conflicts.hashCode() * 31 + rows.hashCode()) * 31 + columns.hashCode();
    }
}
