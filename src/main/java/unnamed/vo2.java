package unnamed;

/** Semantics property setters under an obfuscated name: a(receiver, text) sets the content description. */
public final class vo2 {
    private vo2() {
    }

    public static void a(NullableSource receiver, String description) {
        AccessibilityCompat.setContentDescription(receiver, description);
    }
}
