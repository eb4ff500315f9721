package unnamed;

import java.util.Objects;

/**
 * Static helpers under this name. Runtime's part: sameValue (the node groups' key-hash check),
 * throwCountOverflow (a counting loop ran past Integer.MAX_VALUE), EMPTY_STACK (a stack trace
 * left empty). The other parts' helpers under this name (calendar rows, hint effects, layout
 * nodes...) go here too.
 */
public final class UiHelpers {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    private UiHelpers() {
    }

    public static boolean sameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The first day of date's month. */
    public static CalendarDate firstOfMonth(CalendarDate date) {
        return new CalendarDate(date.date.withDayOfMonth(1));
    }
}
