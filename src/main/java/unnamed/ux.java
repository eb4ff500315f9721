package unnamed;

/**
 * The colours of the text context menu; c is the menu's background colour (packed ARGB as the
 * colour longs elsewhere).
 */
public final class ux {
    public final long c;

    public ux(long c) {
        this.c = c;
    }
}
