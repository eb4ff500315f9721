package unnamed;

/** The word key that submits the typed word. */
public final class EnterKey {
    public static final EnterKey INSTANCE = new EnterKey();

    private EnterKey() {
    }

    @Override
    public final String toString() {
        return "EnterKey";
    }
}
