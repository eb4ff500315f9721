package unnamed;

/**
 * Remembered state initializers over one date. 0: the archive's selected day starts at the date the
 * calendar opens at (its epoch day, as a mutable state).
 */
public final class EpochLambda implements Supplier {
    public final byte kind;
    public final CalendarDate date;

    public EpochLambda(CalendarDate date, byte kind) {
        this.kind = kind;
        this.date = date;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new MutableValue(Long.valueOf(date.date.toEpochDay()));
            default:
                throw new IllegalStateException("EpochLambda: no body for kind " + kind);
        }
    }
}
