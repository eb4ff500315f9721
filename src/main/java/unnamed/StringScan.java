package unnamed;

/** Kotlin's lastIndexOf(char). */
public final class StringScan {
    private StringScan() {
    }

    public static int lastIndexOf(String text, char c) {
        return text.lastIndexOf(c);
    }
}
