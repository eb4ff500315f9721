package unnamed;

/** The receiver type of the date-field properties (a holder whose fields they get and set). */
public interface ValueAccessor {
}
