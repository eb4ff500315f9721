/*
 * Value object for the days route, holding an optional day and the fromStats flag; equality and
 * hashing both cover the two fields.
 */
package unnamed;

public final class DaysOption implements Route {
    public final CalendarDate day;
    public final boolean fromStats;

    public DaysOption(CalendarDate calendarDate, boolean z) {
        this.day = calendarDate;
        this.fromStats = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaysOption)) {
            return false;
        }
        DaysOption daysOption = (DaysOption) obj;
        return ListUtils2.areEqual(this.day, daysOption.day) && this.fromStats == daysOption.fromStats;
    }

    @Override
    public final int hashCode() {
        CalendarDate calendarDate = this.day;
        // A null day hashes as 0; otherwise the day's date field is hashed, times 31, plus the
        // flag's hash.
        return Boolean.hashCode(this.fromStats) + ((calendarDate == null ? 0 : calendarDate.date.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Days(day=" + this.day + ", fromStats=" + this.fromStats + ")";
    }
}
