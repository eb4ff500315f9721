package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The streak tiles of Stats (StreakStats.of over the days with a solve): the current run and the best run. */
public class StreakStatsTest {
    private static final LocalDate TODAY = LocalDate.of(2026, 12, 16);

    private static StreakStats streak(int... daysAgo) {
        List<CalendarDate> days = new ArrayList<>();
        for (int ago : daysAgo) {
            days.add(new CalendarDate(TODAY.minusDays(ago)));
        }
        return StreakStats.of(days, TODAY);
    }

    @Test
    public void todayAndYesterdayMakeATwoDayStreak() {
        assertEquals(new StreakStats(2, 2), streak(0, 1));
        // Two solves on one day count once.
        assertEquals(new StreakStats(2, 2), streak(0, 1, 1));
    }

    @Test
    public void aStreakLastsThroughTodayUntilTodayIsOver() {
        assertEquals(new StreakStats(3, 3), streak(1, 2, 3));
        assertEquals(new StreakStats(0, 3), streak(2, 3, 4));
    }

    @Test
    public void aGapEndsTheRunButTheBestRunStays() {
        assertEquals(new StreakStats(1, 3), streak(0, 3, 4, 5));
        assertEquals(new StreakStats(0, 0), streak());
    }
}
