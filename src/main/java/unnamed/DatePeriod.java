package unnamed;

/** kotlinx-datetime's DatePeriod under the name DatePeriodSerializer reads it by: a date-based IsoDuration; IsoDatePeriod is its one form. */
public abstract class DatePeriod extends IsoDuration {
}
