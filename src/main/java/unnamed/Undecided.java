package unnamed;

/** A Sand board the solver gave up on (its search budget ran out before an answer). */
public final class Undecided implements Outcome {
    public static final Undecided INSTANCE = new Undecided();

    private Undecided() {
    }

    @Override
    public String toString() {
        return "Undecided";
    }
}
