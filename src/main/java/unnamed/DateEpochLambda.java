package unnamed;

/**
 * The archive calendar's initial epoch days (ArchiveCalendarKt, remembered state initializers), each as a
 * mutable state the calendar reads and moves.
 * 0: the selected day: the given date's epoch day, or null when none is given (no day selected).
 * 1: the day the calendar opens at: the given date, or today when none is given.
 */
public final class DateEpochLambda implements Supplier {
    public final byte kind;
    public final CalendarDate given;
    public final CalendarDate today;

    public DateEpochLambda(CalendarDate given, CalendarDate today, byte kind) {
        this.kind = kind;
        this.given = given;
        this.today = today;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new MutableValue(given == null ? null : Long.valueOf(given.date.toEpochDay()));
            case 1:
                return new MutableValue(Long.valueOf((given != null ? given : today).date.toEpochDay()));
            default:
                throw new IllegalStateException("DateEpochLambda: no body for kind " + kind);
        }
    }
}
