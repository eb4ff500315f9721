package unnamed;

/**
 * A font weight under this name (Weight.BOLD, Weight.MEDIUM), a FontWeight.
 */
public final class Weight extends FontWeight {
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight BOLD = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
