package unnamed;

import java.time.LocalDate;

/**
 * A calendar day as the statistics read it: e (getE) the java.time date. CalendarDate is the app's day and should
 * implement it (PuzzleScreenContent hands its CalendarDate to SharedUtils.statisticsScreen as today).
 */
public interface th1 {
    LocalDate getE();
}
