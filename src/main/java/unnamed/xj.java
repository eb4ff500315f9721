/*
 * Shared values and steps: two h02 padding values, two sizes, color defaults cached on a color
 * scheme, and small string and list steps used by other code.
 */
package unnamed;

public abstract class xj {
    public static final h02 a;
    public static final h02 b;
    public static final float c;
    public static final float d;

    static {
        float start = ss.A;
        float end = ss.B;
        a = new h02(start, 8.0f, end, 8.0f);
        // Only end is checked, and a is built before the check; a negative end calls iy0.a with
        // the message.
        boolean valid = end >= 0.0f;
        if (!valid) {
            iy0.a("Padding must be non-negative");
        }
        b = new h02(12.0f, 8.0f, 12.0f, 8.0f);
        c = 58.0f;
        d = 40.0f;
    }

    public static wj a(long containerColor, long contentColor, mo0 composer) {
        long unspecified = xs.g;
        wj defaults = b((bt) composer.k(dt.a));
        // An argument equal to 16 takes its default from b; since unspecified is xs.g, the two
        // disabled colors come from xs.g unless it equals 16.
        long container = containerColor != 16 ? containerColor : defaults.a;
        long content = contentColor != 16 ? contentColor : defaults.b;
        long disabledContainer = unspecified != 16 ? unspecified : defaults.c;
        return new wj(container, content, disabledContainer, unspecified == 16 ? defaults.d : unspecified);
    }

    public static wj b(bt scheme) {
        wj cached = scheme.W;
        // The first call for a scheme computes the four colors and stores them in scheme.W; later
        // calls return that same wj.
        if (cached == null) {
            long container = dt.b(scheme, o5.i);
            long content = dt.b(scheme, o5.o);
            long disabledContainer = dt.b(scheme, o5.j);
            // The disabled container and content colors are each passed through xs.b, with o5.k or
            // o5.m respectively, before use.
            long disabledContainerWithAlpha = xs.b(o5.k, disabledContainer);
            long disabledContent = dt.b(scheme, o5.l);
            long disabledContentWithAlpha = xs.b(o5.m, disabledContent);
            return scheme.W = new wj(container, content, disabledContainerWithAlpha, disabledContentWithAlpha);
        }
        return cached;
    }

    /** A node's composite key hash changed: remember the new hash and set it on the node through block. */
    public static void v(int hash, Composer composer, int value, Object block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    // Outlined string and list steps.
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String h(int n, String before, String after) {
        return before + n + after;
    }

    public static StringBuilder s(String a, int n1, String b, int n2, String c) {
        // s and r return the builder rather than a string, so callers can append more before q or
        // p finishes it.
        return new StringBuilder(a).append(n1).append(b).append(n2).append(c);
    }

    public static String q(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String p(StringBuilder builder, CharSequence text, char c) {
        return builder.append(text).append(c).toString();
    }

    /** Adds value to list and returns i + step (a fill loop's step). */
    public static int e(int value, java.util.ArrayList list, int i, int step) {
        list.add(value);
        return i + step;
    }

    public static String i(String a, int n) {
        return a + n;
    }

    public static StringBuilder r(int n, String before, String after) {
        return new StringBuilder(before).append(n).append(after);
    }
}
