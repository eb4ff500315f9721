package unnamed;

import java.time.LocalDate;

/** A date from its epoch day (LocalDate.ofEpochDay). */
public final class DateValueFactory {
    private DateValueFactory() {
    }

    public static DateValue ofEpochDay(long epochDay) {
        return new DateValue(LocalDate.ofEpochDay(epochDay));
    }
}
