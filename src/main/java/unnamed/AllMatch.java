package unnamed;

/** A Lexicon hint action: press Enter, the typed row fits every mark so far. */
public final class AllMatch {
    public static final AllMatch INSTANCE = new AllMatch();

    private AllMatch() {
    }

    @Override
    public String toString() {
        return "AllMatch";
    }
}
