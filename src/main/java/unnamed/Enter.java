package unnamed;

/** The word board's enter key: submits the typed row as a guess. */
public final class Enter implements Input {
    public static final Enter INSTANCE = new Enter();

    private Enter() {
    }

    @Override
    public String toString() {
        return "Enter";
    }
}
