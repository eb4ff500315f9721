package unnamed;

/** The search hit its step limit before it found an answer or ruled every one out. */
public final class GaveUp implements SolveResult {
    public static final GaveUp INSTANCE = new GaveUp();

    private GaveUp() {
    }

    @Override
    public String toString() {
        return "GaveUp";
    }
}
