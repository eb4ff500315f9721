package unnamed;

/** String helpers; FloatStringChecker extends it. */
public abstract class StringHelpers {
    protected StringHelpers() {
    }

    /** prefix + value + suffix. */
    public static String concat(Object value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    /** The five parts joined (a string template of five parts). */
    public static String concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    /** builder with value and suffix appended, as a string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String repeat(CharSequence text, int n) {
        return mx2.r(text, n);
    }
}
