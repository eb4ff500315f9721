package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The days of the week, Monday first (CalendarDate.dayOfWeekName indexes f by ISO day - 1).
 */
public enum Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public static final List f = Collections.unmodifiableList(Arrays.asList(values()));
}
