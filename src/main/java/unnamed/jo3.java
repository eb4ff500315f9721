package unnamed;

/**
 * The year and month fields of a date being parsed (kotlinx-datetime's year-month field container under
 * its short name): b sets the year, c reads the month, d sets the month, e reads the year; null while
 * the field is unset.
 */
public interface jo3 {
    void b(Integer year);

    Integer c();

    void d(Integer month);

    Integer e();
}
