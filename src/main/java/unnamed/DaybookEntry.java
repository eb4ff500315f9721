package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * A completion as read back from the store (see Completion.encode), also under the reminder's
 * names: date as an EntryDate (null when the board was no daily).
 */
public final class DaybookEntry extends PuzzleResult {
    public final EntryDate date;

    public DaybookEntry(String puzzleId, Difficulty difficulty, EntryDate date) {
        super(puzzleId, difficulty, date);
        this.date = date;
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
        DaybookEntry entry = new DaybookEntry(fields[0], difficulty, date);
        if (fields.length > 3 && fields[3].matches("[0-9]{1,9}")) {
            entry.seconds = Integer.parseInt(fields[3]);
        }
        return entry;
    }
}
