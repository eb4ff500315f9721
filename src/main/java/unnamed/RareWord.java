package unnamed;

/** A word on the long list only, not in the grid: a bonus word. */
public final class RareWord implements WordKind {
    public static final RareWord INSTANCE = new RareWord();

    private RareWord() {
    }

    @Override
    public String toString() {
        return "RareWord";
    }
}
