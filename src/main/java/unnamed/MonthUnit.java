package unnamed;

/** A month-based unit as Durations names it (MONTH = 1, the quarter = 3, YEAR = 12, the century = 1200). */
public class MonthUnit extends MonthBasedUnit {
    public MonthUnit(int months) {
        super(months);
    }
}
