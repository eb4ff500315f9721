package unnamed;

/**
 * A font weight under this name (WeightSpec.REGULAR, WeightSpec.BOLD), a FontWeight.
 */
public final class WeightSpec extends FontWeight {
    public static final WeightSpec REGULAR = new WeightSpec(400);
    public static final WeightSpec BOLD = new WeightSpec(700);

    public WeightSpec(int weight) {
        super(weight);
    }
}
