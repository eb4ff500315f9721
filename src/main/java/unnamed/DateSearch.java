package unnamed;

import java.time.LocalDate;
import java.util.Set;

/**
 * Finds, among the days played, the nearest one to a day (that day itself or the latest before it) and how many
 * days in a row end there: PipesScreen passes that run (index) to the home's daily share card as its day streak.
 * ASSUMED: no file shows findNearest; the result's index is the run length (0 with no day played on or before).
 */
public final class DateSearch {
    private DateSearch() {
    }

    /** The nearest played day on or before a day (null when none) and the days in a row ending there. */
    public static final class Result {
        public final CalendarDate date;
        public final int index;

        public Result(CalendarDate date, int index) {
            this.date = date;
            this.index = index;
        }
    }

    public static Result findNearest(Set days, CalendarDate day) {
        CalendarDate nearest = null;
        for (Object item : days) {
            CalendarDate date = (CalendarDate) item;
            if (!date.date.isAfter(day.date) && (nearest == null || date.date.isAfter(nearest.date))) {
                nearest = date;
            }
        }
        if (nearest == null) {
            return new Result(null, 0);
        }
        int run = 0;
        LocalDate cursor = nearest.date;
        while (days.contains(new CalendarDate(cursor))) {
            run++;
            cursor = cursor.minusDays(1);
        }
        return new Result(nearest, run);
    }
}
