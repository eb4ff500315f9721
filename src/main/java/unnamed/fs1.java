package unnamed;

/** TextAlign under its short name (a TextAlignment: 3 is Center). */
public class fs1 extends TextAlignment {
    public fs1(int value) {
        super(value);
    }
}
