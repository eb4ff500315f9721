package unnamed;

/** Guess (index) scored nothing, so none of its colours is in the code. */
public final class ScoredNothing implements SlotReason {
    public final int guess;

    public ScoredNothing(int guess) {
        this.guess = guess;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScoredNothing && ((ScoredNothing) other).guess == guess;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(guess);
    }

    @Override
    public String toString() {
        return "ScoredNothing(guess=" + guess + ")";
    }
}
