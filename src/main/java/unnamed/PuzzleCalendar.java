package unnamed;

import java.time.LocalDate;

/**
 * The archive's calendar bounds. START_DATE is its first playable day: days from it up to today
 * are open ("N days, all unlocked" counts them, both ends included), and the month pager stops at
 * its month. ASSUMED: the first day the app dates its daily boards from, 1 January 2025 (the
 * equation game's start day in VersionedIdHasher); no file gives the archive's own first day.
 */
public final class PuzzleCalendar {
    public static final CalendarDate START_DATE = new CalendarDate(LocalDate.ofEpochDay(VersionedIdHasher.epochDayOf(1)));

    private PuzzleCalendar() {
    }
}
