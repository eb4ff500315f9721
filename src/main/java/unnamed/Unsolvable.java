package unnamed;

/** A Sand board the solver proved can no longer be sorted. */
public final class Unsolvable implements Outcome {
    public static final Unsolvable INSTANCE = new Unsolvable();

    private Unsolvable() {
    }

    @Override
    public String toString() {
        return "Unsolvable";
    }
}
