package unnamed;

/** Text helpers under an obfuscated name: r(text, n) is text repeated n times (Kotlin's repeat). */
public final class mx2 {
    private mx2() {
    }

    public static String r(CharSequence text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + '.');
        }
        StringBuilder builder = new StringBuilder(text.length() * n);
        for (int i = 0; i < n; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
