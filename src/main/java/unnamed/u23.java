package unnamed;

/** A text alignment under its obfuscated name (3 = center; see TextAlignment). */
public final class u23 extends TextAlignment {
    public u23(int value) {
        super(value);
    }

    /**
     * The centre alignment (MateBoardContent's status line under the board: full width, centred, as every other
     * board status line is built with TextAlignment(3)).
     */
    public static u23 a() {
        return new u23(3);
    }
}
