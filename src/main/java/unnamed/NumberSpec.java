package unnamed;

/**
 * A number field of a date/time format as its parse error names it (TaggedAction kind 27: "Only found n digits in a
 * row, but need to parse " + requiredDigits()): what the field expects, e.g. "year (4 digits)".
 */
public interface NumberSpec {
    String requiredDigits();
}
