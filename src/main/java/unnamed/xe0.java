package unnamed;

/**
 * The emoji support text boundaries consult (EmojiCompat's role): a() the configured instance, d() whether one is
 * configured, c() its load state (0 loading, 1 loaded, 2 failed), b(text, offset) the start of the emoji covering
 * offset or -1. The app configures none unless init() runs; until then text code treats every symbol as a
 * non-letter.
 */
public final class xe0 {
    private static volatile xe0 instance;
    private volatile int loadState;

    private xe0(int loadState) {
        this.loadState = loadState;
    }

    /** Configures the shared instance (loaded at once: the platform's own emoji tables are used). */
    public static xe0 init() {
        xe0 current = instance;
        if (current == null) {
            synchronized (xe0.class) {
                current = instance;
                if (current == null) {
                    current = new xe0(1);
                    instance = current;
                }
            }
        }
        return current;
    }

    public static boolean d() {
        return instance != null;
    }

    public static xe0 a() {
        xe0 current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized");
        }
        return current;
    }

    public int c() {
        return loadState;
    }

    /**
     * The index where the emoji that covers offset starts: a run of emoji code points joined by zero-width joiners,
     * variation selectors, skin-tone modifiers or keycap marks; -1 when offset is on no emoji.
     */
    public int b(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        int cp = Character.codePointAt(text, offset);
        if (!isEmojiPart(cp)) {
            return -1;
        }
        int start = offset;
        while (start > 0) {
            int before = Character.codePointBefore(text, start);
            if (!isEmojiPart(before)) {
                break;
            }
            start -= Character.charCount(before);
        }
        return start;
    }

    private static boolean isEmojiPart(int cp) {
        if (cp == 0x200D || (cp >= 0xFE00 && cp <= 0xFE0F) || (cp >= 0x1F3FB && cp <= 0x1F3FF) || cp == 0x20E3) {
            return true;
        }
        if (cp >= 0x1F000 && cp <= 0x1FAFF) {
            return true;
        }
        if (cp >= 0x2600 && cp <= 0x27BF) {
            return true;
        }
        return Character.getType(cp) == Character.OTHER_SYMBOL && cp > 0x2000;
    }
}
