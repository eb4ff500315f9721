package unnamed;

import java.util.Locale;

/**
 * Function references to the formatters the share cards use. CLOCK_FORMAT formats a time in
 * seconds as a clock: 125 gives "2:05", 3725 gives "62:05".
 */
public final class FormatReferences extends FunctionRef implements OneArgFunction {
    public static final FormatReferences CLOCK_FORMAT = new FormatReferences(1, FormatReferences.class, "formatClock",
            "formatClock(I)Ljava/lang/String;", 1);

    public FormatReferences(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static String formatClock(int seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public Object i(Object p1) {
        return formatClock(((Number) p1).intValue());
    }

    @Override
    public Object invoke(Object p1) {
        return formatClock(((Number) p1).intValue());
    }
}
