package unnamed;

/** A day-based unit as Durations names it (DAY = 1 day, the week = 7). */
public class DayUnit extends DayBasedUnit {
    public DayUnit(int days) {
        super(days);
    }
}
