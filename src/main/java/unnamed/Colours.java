package unnamed;

/** Colour helpers under the name the Mambo board body uses (MamboBoardContent). */
public final class Colours {
    private Colours() {
    }

    /** color with its alpha set to alpha. */
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
