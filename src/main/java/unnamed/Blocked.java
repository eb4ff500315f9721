package unnamed;

/** The word was entered already (found or taken as a bonus word). */
public final class Blocked implements WordKind {
    public static final Blocked INSTANCE = new Blocked();

    private Blocked() {
    }

    @Override
    public String toString() {
        return "Blocked";
    }
}
