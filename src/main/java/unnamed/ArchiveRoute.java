/*
 * Holds the arguments of a route to one puzzle's archive as an immutable value: a required puzzle
 * id, an optional starting day and two flags. Equality, hashing and toString all cover the same
 * four fields, so two routes built from equal arguments compare and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * One game's archive, grouped by month; day is the day to show first (may be null). fromDays and
 * fromStats tell where back leads.
 */
public final class ArchiveRoute implements Route {
    public final String puzzleId;
    public final CalendarDate day;
    public final boolean fromDays;
    public final boolean fromStats;

    public ArchiveRoute(String puzzleId, CalendarDate day, boolean fromDays, boolean fromStats) {
        // Throws NullPointerException for a null puzzleId before any field is set; day alone may
        // be null.
        puzzleId.getClass();
        this.puzzleId = puzzleId;
        this.day = day;
        this.fromDays = fromDays;
        this.fromStats = fromStats;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveRoute)) {
            return false;
        }
        ArchiveRoute other = (ArchiveRoute) obj;
        return puzzleId.equals(other.puzzleId) && Objects.equals(day, other.day) && fromDays == other.fromDays
                && fromStats == other.fromStats;
    }

    @Override
    public int hashCode() {
        return ((puzzleId.hashCode() * 31 + Objects.hashCode(day)) * 31 + Boolean.hashCode(fromDays)) * 31
                + Boolean.hashCode(fromStats);
    }

    @Override
    public String toString() {
        return "Archive(puzzleId=" + puzzleId + ", day=" + day + ", fromDays=" + fromDays + ", fromStats=" + fromStats + ")";
    }
}
