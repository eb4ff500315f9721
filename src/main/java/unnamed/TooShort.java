package unnamed;

/** The word is shorter than the board's shortest slot. */
public final class TooShort implements WordKind {
    public static final TooShort INSTANCE = new TooShort();

    private TooShort() {
    }

    @Override
    public String toString() {
        return "TooShort";
    }
}
