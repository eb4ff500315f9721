package unnamed;

/**
 * Trace state read around traced sections (EmojiInitTask reads state and does not use it).
 */
public final class TraceSupport {
    public static int state;

    private TraceSupport() {
    }
}
