package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.TreeSet;

/**
 * The daily-solve streak shown on Home ("N day streak", "Welcome back", "Day one awaits") and on
 * Stats (Streak, Best streak): the days in a row with a solve, ending today or yesterday, and the
 * longest such run. current and best are the same numbers under the Stats tiles' names; count and second are the longest
 * run as the streak achievement rules read it (CountAtLeastPredicate, GroupSizePredicate).
 */
public final class StreakStats {
    public static final StreakStats NONE = new StreakStats(0, 0);

    public final int currentStreak;
    public final int longestStreak;
    public final int current;
    public final int best;
    public final int count;
    public final int second;

    public StreakStats(int currentStreak, int longestStreak) {
        this.currentStreak = currentStreak;
        this.longestStreak = longestStreak;
        this.current = currentStreak;
        this.best = longestStreak;
        this.count = longestStreak;
        this.second = longestStreak;
    }

    /** The streaks of the days with a solve, as of today (a streak is alive until a day is missed). */
    public static StreakStats of(Collection<? extends CalendarDate> days, LocalDate today) {
        TreeSet<LocalDate> dates = new TreeSet<>();
        for (CalendarDate day : days) {
            if (day != null) {
                dates.add(day.date);
            }
        }
        int longest = 0;
        int run = 0;
        LocalDate previous = null;
        for (LocalDate date : dates) {
            run = previous != null && previous.plusDays(1).equals(date) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = date;
        }
        int currentRun = 0;
        LocalDate day = dates.contains(today) ? today : today.minusDays(1);
        while (dates.contains(day)) {
            currentRun++;
            day = day.minusDays(1);
        }
        return new StreakStats(currentRun, longest);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StreakStats && ((StreakStats) obj).currentStreak == currentStreak
                && ((StreakStats) obj).longestStreak == longestStreak;
    }

    @Override
    public int hashCode() {
        return currentStreak * 31 + longestStreak;
    }

    @Override
    public String toString() {
        return "StreakStats(currentStreak=" + currentStreak + ", longestStreak=" + longestStreak + ")";
    }
}
