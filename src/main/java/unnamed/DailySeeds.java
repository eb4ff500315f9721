package unnamed;

import java.time.LocalDate;

/**
 * The seed of a game's daily board: the day (as its epoch day) hashed with the game id and the
 * difficulty (VersionedIdHasher.hashWithKnownVersion, which gives the versioned word games a
 * packed day index from their start day), so every player gets the same board that day.
 */
public final class DailySeeds {
    /** Day 0 of the seeds (the epoch day the seed counts from). */
    public static final CalendarDate BASE_DATE = new CalendarDate(LocalDate.ofEpochDay(0));

    private DailySeeds() {
    }

    public static long seedFor(CalendarDate day, String gameId, Difficulty difficulty) {
        long dayNumber = day.date.toEpochDay() - BASE_DATE.date.toEpochDay();
        return VersionedIdHasher.hashWithKnownVersion(dayNumber, difficulty, gameId);
    }
}
