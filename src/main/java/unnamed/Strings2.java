package unnamed;

/** String-template steps and search. */
public final class Strings2 {
    private Strings2() {
    }

    /** prefix + a + middle + b + suffix. */
    public static String formatPair(int a, int b, String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(a).append(middle).append(b).append(suffix).toString();
    }

    /** indexOf(other, startIndex) with Kotlin's default-argument mask (case is not ignored). */
    public static int indexOf(String text, String other, int startIndex, int defaults) {
        return text.indexOf(other, startIndex);
    }

    public static String join(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }
}
