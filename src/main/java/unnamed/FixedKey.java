package unnamed;

/** The calculator key action that deletes (undoes the last digit or part). */
public final class FixedKey {
    public static final FixedKey INSTANCE = new FixedKey();

    private FixedKey() {
    }

    @Override
    public final String toString() {
        return "FixedKey";
    }
}
