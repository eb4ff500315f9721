package unnamed;

/** IsoDuration's companion object (the class's Companion field): its reader of ISO 8601 text (IsoDatePeriodSerializer). */
public final class IsoDurationCompanion extends IsoDurationReader {
}
