/*
 * Wraps ThemeResolver.formatClock as a one-argument function object. invoke takes any Number,
 * truncates it with intValue and returns the formatted string; FORMAT_CLOCK is the shared
 * instance.
 */
package unnamed;

public final class FormatClockFunction extends FunctionReferenceBase implements ActionFunction {
    public static final FormatClockFunction FORMAT_CLOCK;

    @Override
    public final Object invoke(final Object o) {
        return ThemeResolver.formatClock(((Number) o).intValue());
    }

    static {
        FORMAT_CLOCK = new FormatClockFunction(1, ThemeResolver.class, "formatClock", "formatClock(I)Ljava/lang/String;", 1);
    }

    public FormatClockFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
