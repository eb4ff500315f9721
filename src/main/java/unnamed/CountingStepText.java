package unnamed;

/**
 * The dominoes "counting" step at detail level k (3 most, 1 least): the squares that can only take
 * these values and the halves showing them left in the tray match up exactly.
 */
public final class CountingStepText implements qn0 {
    public final String values;
    public final String reach;
    public final String finalStep;
    public final byte kind;

    public CountingStepText(String values, String reach, String finalStep, byte kind) {
        this.values = values;
        this.reach = reach;
        this.finalStep = finalStep;
        this.kind = kind;
    }

    @Override
    public Object i(Object level) {
        int k = ((Number) level).intValue();
        if (k >= 3) {
            return "Count the " + values + " left in the tray against the squares that can only take them: "
                    + "they match up exactly, so none can go anywhere else, which leaves " + reach + ". " + finalStep;
        }
        if (k == 2) {
            return "Counting the " + values + " left in the tray leaves " + reach + ". " + finalStep;
        }
        return finalStep;
    }
}
