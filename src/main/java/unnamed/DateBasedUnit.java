package unnamed;

/** A date-based unit (kotlinx-datetime's DateTimeUnit.DateBased): days or months; Durations is the unit base. */
public abstract class DateBasedUnit extends Durations {
}
