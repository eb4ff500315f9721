package unnamed;

/** A text alignment under its obfuscated name (3 = center; see TextAlignment). */
public final class u23 extends TextAlignment {
    public u23(int value) {
        super(value);
    }
}
