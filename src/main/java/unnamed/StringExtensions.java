package unnamed;

/** A string's valid indices 0..length-1 (Kotlin's CharSequence.indices). */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static ClosedIntRange indices(CharSequence text) {
        return new ClosedIntRange(0, text.length() - 1, 1);
    }
}
