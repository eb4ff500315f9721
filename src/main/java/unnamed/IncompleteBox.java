package unnamed;

/** Wraps an incomplete job state (kept in a job's state slot); ComposeUtils2.unboxIncomplete unwraps it. */
public final class IncompleteBox {
    public final Object state;

    public IncompleteBox(Object state) {
        this.state = state;
    }
}
