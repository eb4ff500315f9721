package unnamed;

/** The word board's backspace key: takes back the last typed letter. */
public final class Backspace implements Input {
    public static final Backspace INSTANCE = new Backspace();

    private Backspace() {
    }

    @Override
    public String toString() {
        return "Backspace";
    }
}
