package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Objects;

/**
 * One solve kept in the "daybook" store's completions set, stored as
 * "puzzleId|DIFFICULTY|date" (date as yyyy-mm-dd, empty for a board that was not a daily).
 */
public final class DaybookEntry {
    public final String puzzleId;
    public final Difficulty difficulty;
    public final EntryDate date;

    public DaybookEntry(String puzzleId, Difficulty difficulty, EntryDate date) {
        puzzleId.getClass();
        difficulty.getClass();
        this.puzzleId = puzzleId;
        this.difficulty = difficulty;
        this.date = date;
    }

    /** The stored form. */
    public String encode() {
        return puzzleId + "|" + difficulty.name() + "|" + (date == null ? "" : date.date.toString());
    }

    /** The entry stored as text, or null when it is not one (such entries are skipped). */
    public static DaybookEntry parse(String text) {
        String[] fields = text.split("\\|", -1);
        if (fields.length < 3 || fields[0].isEmpty()) {
            return null;
        }
        Difficulty difficulty = null;
        for (Difficulty candidate : Difficulty.values()) {
            if (candidate.name().equals(fields[1])) {
                difficulty = candidate;
            }
        }
        if (difficulty == null) {
            return null;
        }
        EntryDate date = null;
        if (!fields[2].isEmpty()) {
            try {
                date = new EntryDate(LocalDate.parse(fields[2]));
            } catch (DateTimeParseException e) {
                return null;
            }
        }
        return new DaybookEntry(fields[0], difficulty, date);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DaybookEntry)) {
            return false;
        }
        DaybookEntry other = (DaybookEntry) obj;
        return puzzleId.equals(other.puzzleId) && difficulty == other.difficulty && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return (puzzleId.hashCode() * 31 + difficulty.hashCode()) * 31 + Objects.hashCode(date);
    }

    @Override
    public String toString() {
        return encode();
    }
}
