package unnamed;

/** String helpers; FloatStringChecker extends it. */
public abstract class StringHelpers {
    protected StringHelpers() {
    }

    /** prefix + value + suffix. */
    public static String concat(Object value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String repeat(CharSequence text, int n) {
        return mx2.r(text, n);
    }
}
