package unnamed;

/** Kotlin's CharSequence.repeat under the name its callers use (see mx2). */
public final class StringKt {
    private StringKt() {
    }

    public static String repeat(CharSequence text, int n) {
        return mx2.r(text, n);
    }
}
