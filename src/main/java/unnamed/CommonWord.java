package unnamed;

/** A well-known word the grid has no slot for: a bonus word. */
public final class CommonWord implements WordKind {
    public static final CommonWord INSTANCE = new CommonWord();

    private CommonWord() {
    }

    @Override
    public String toString() {
        return "CommonWord";
    }
}
