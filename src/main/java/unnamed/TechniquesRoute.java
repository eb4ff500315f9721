package unnamed;

/**
 * The hint techniques of each puzzle, learned or not.
 */
public final class TechniquesRoute implements Route {
    public static final TechniquesRoute INSTANCE = new TechniquesRoute();

    private TechniquesRoute() {
    }

    @Override
    public String toString() {
        return "Techniques";
    }
}
