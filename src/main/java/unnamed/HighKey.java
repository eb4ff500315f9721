package unnamed;

/** The calculator key action that submits the entry. */
public final class HighKey {
    public static final HighKey INSTANCE = new HighKey();

    private HighKey() {
    }

    @Override
    public final String toString() {
        return "HighKey";
    }
}
