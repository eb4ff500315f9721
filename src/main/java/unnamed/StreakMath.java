/*
 * Counts the current daily streak: solve days of three date types become LocalDate, then
 * consecutive days are counted backward and wrapped in a Streak.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The current streak of a set of solve days (DateValue, CalendarDate or LocalDate). */
public final class StreakMath {
    private StreakMath() {
    }

    public static Streak currentStreak(Collection days, Object today) {
        Set<LocalDate> dates = new HashSet<>();
        for (Object day : days) {
            LocalDate date = localDate(day);
            if (date != null) {
                dates.add(date);
            }
        }
        LocalDate todayDate = localDate(today);
        // Starting from yesterday keeps the run alive until today is solved; solves on the 3rd and
        // 4th with today the 5th give run 2.
        LocalDate day = dates.contains(todayDate) ? todayDate : todayDate.minusDays(1);
        int run = 0;
        while (dates.contains(day)) {
            run++;
            day = day.minusDays(1);
        }
        // An empty history gives length 0, not broken.
        return new Streak(run, run == 0 && !dates.isEmpty());
    }

    static LocalDate localDate(Object day) {
        if (day instanceof DateValue) {
            return ((DateValue) day).date;
        }
        if (day instanceof CalendarDate) {
            return ((CalendarDate) day).date;
        }
        // A null day passes through as null and is skipped above.
        return (LocalDate) day;
    }
}
