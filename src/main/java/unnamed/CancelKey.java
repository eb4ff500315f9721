package unnamed;

/** The key action that cancels (leaves the typed entry). */
public final class CancelKey {
    public static final CancelKey INSTANCE = new CancelKey();

    private CancelKey() {
    }

    @Override
    public final String toString() {
        return "CancelKey";
    }
}
