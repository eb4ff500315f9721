package unnamed;

/** The colour scheme local (a) and colour lookups by role. */
public abstract class dt {
    /** The theme's colour scheme; the baseline light scheme when none is provided. */
    public static final LocalKey a = LocalKey.withDefault("LocalColorScheme", new wj(new long[0]));

    /** The colour of role (a colour-role enum constant) in scheme. */
    public static long b(bt scheme, Object role) {
        return scheme.byName(((Enum) role).name());
    }

    /** The colour of role in the current theme. */
    public static long c(Object role, Composer composer) {
        return b((bt) composer.consume(a), role);
    }

    /**
     * A scheme from the first 18 roles; bit i of defaults keeps the baseline colour of role i
     * instead of argument i.
     */
    public static wj d(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, int defaults, int defaults2) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17};
        long[] colors = new long[given.length];
        for (int i = 0; i < given.length; i++) {
            colors[i] = (defaults & (1 << i)) != 0 ? bt.LIGHT.byIndex(i) : given[i];
        }
        return new wj(colors);
    }
}
