/*
 * Function object that forwards to ComposeUtils.formatClock: invoke unboxes its argument as a
 * Number to an int and returns the formatted string, and INSTANCE is the shared copy.
 */
package unnamed;

public final class ClockFormatFunction extends CallableReference implements SuspendFunction1 {
    public static final ClockFormatFunction INSTANCE = new ClockFormatFunction(1, ComposeUtils.class, "formatClock", "formatClock(I)Ljava/lang/String;", 1);

    public ClockFormatFunction(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument that is not a Number fails the cast.
        return ComposeUtils.formatClock(((Number) o).intValue());
    }
}
