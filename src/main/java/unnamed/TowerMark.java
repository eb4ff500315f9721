package unnamed;

/** A Code Breaker key press: submit the full guess row. */
public final class TowerMark implements TowerInput {
    public static final TowerMark a = new TowerMark();

    private TowerMark() {
    }

    @Override
    public String toString() {
        return "Submit";
    }
}
