/*
 * Holds a partly known date as a mutable sw0 plus nullable day of month, day of week and day of
 * year. The interface getters and setters read and write sw0's a and b fields directly. Writes
 * through b and d therefore change this record's sw0 in place. Any unknown part prints as "??".
 */
package unnamed;

public final class DateRecord implements jo3, fy {
   public final sw0 yearMonth;
   public Integer dayOfMonth;
   public Integer dayOfWeek;
   public Integer dayOfYear;

   public DateRecord(sw0 yearMonth, Integer dayOfMonth, Integer dayOfWeek, Integer dayOfYear) {
      super();
      this.yearMonth = yearMonth;
      this.dayOfMonth = dayOfMonth;
      this.dayOfWeek = dayOfWeek;
      this.dayOfYear = dayOfYear;
   }

   // Copy with its own year-month part
   @Override
   public final Object a() {
      // Only the sw0 is new, so setting year or month on the copy leaves this record alone. The
      // Integer day fields are shared, which is harmless since Integer cannot change.
      return new DateRecord(new sw0(this.yearMonth.a, this.yearMonth.b), this.dayOfMonth, this.dayOfWeek, this.dayOfYear);
   }

   // Sets the year
   @Override
   public final void b(Integer year) {
      this.yearMonth.a = year;
   }

   // Returns the month
   @Override
   public final Integer c() {
      return this.yearMonth.b;
   }

   // Sets the month
   @Override
   public final void d(Integer month) {
      this.yearMonth.b = month;
   }

   // Returns the year
   @Override
   public final Integer e() {
      return this.yearMonth.a;
   }

   @Override
   public final String toString() {
      // Picks one of three layouts. With no day of year it prints year-month, day and weekday.
      // With a day of year but no day of month and no month, it prints the year in parentheses and
      // then the day of year. Otherwise it prints all four parts. Example: year, month and day of
      // month null, day of year 45, weekday 3 gives "(??)-45 (day of week is 3)".
      return this.dayOfYear == null
         ? this.yearMonth + "-" + (this.dayOfMonth != null ? this.dayOfMonth : "??") + " (day of week is " + (this.dayOfWeek != null ? this.dayOfWeek : "??") + ')'
         : (
            this.dayOfMonth == null && this.yearMonth.b == null
               ? "("
                  + (this.yearMonth.a != null ? this.yearMonth.a : "??")
                  + ")-"
                  + this.dayOfYear
                  + " (day of week is "
                  + (this.dayOfWeek != null ? this.dayOfWeek : "??")
                  + ')'
               : this.yearMonth + "-" + (this.dayOfMonth != null ? this.dayOfMonth : "??") + " (day of week is " + (this.dayOfWeek != null ? this.dayOfWeek : "??") + ", day of year is " + this.dayOfYear + ')'
         );
   }

   @Override
   public final int hashCode() {
      // Null day fields add 0. yearMonth is used without a null check, so it must not be null.
      int result = this.yearMonth.hashCode();
      result = result * 31 + (this.dayOfMonth != null ? this.dayOfMonth.hashCode() : 0);
      result = result * 31 + (this.dayOfWeek != null ? this.dayOfWeek.hashCode() : 0);
      result = result * 31 + (this.dayOfYear != null ? this.dayOfYear.hashCode() : 0);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateRecord)) {
         return false;
      } else {
         DateRecord record = (DateRecord)other;
         // Compares the same four parts that hashCode mixes, so equal records always hash alike.
         return this.yearMonth.equals(record.yearMonth) && ss.j(this.dayOfMonth, record.dayOfMonth) && ss.j(this.dayOfWeek, record.dayOfWeek) && ss.j(this.dayOfYear, record.dayOfYear);
      }
   }
}
