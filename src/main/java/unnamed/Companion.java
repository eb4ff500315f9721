package unnamed;

public final class Companion {
    /**
     * Always returns the one shared AtomSerializer instance.
     */
    public final Codec serializer() {
        return AtomSerializer.INSTANCE;
    }

    /**
     * Kotlin's CharSequence.indexOf(char, startIndex, ignoreCase) in its default-argument form
     * (defaults bit 1: startIndex 0; bit 2: ignoreCase false), as WordMatchIndex calls it.
     */
    public static int indexOf(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : startIndex);
    }
}
