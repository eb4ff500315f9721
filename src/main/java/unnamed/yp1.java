package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The months, January first (CalendarDate indexes f by month number - 1).
 */
public enum yp1 {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    public static final List f = Collections.unmodifiableList(Arrays.asList(values()));
}
