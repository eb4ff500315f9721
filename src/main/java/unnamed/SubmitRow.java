package unnamed;

/** A Code Breaker hint action: submit the row as it stands (it fits every score so far). */
public final class SubmitRow {
    public static final SubmitRow INSTANCE = new SubmitRow();

    private SubmitRow() {
    }

    @Override
    public String toString() {
        return "SubmitRow";
    }
}
