package unnamed;

/** Guess (index) has a pip for every peg, so the code uses only its colours. */
public final class AllPegsPipped implements SlotReason {
    public final int guess;

    public AllPegsPipped(int guess) {
        this.guess = guess;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AllPegsPipped && ((AllPegsPipped) other).guess == guess;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(guess);
    }

    @Override
    public String toString() {
        return "AllPegsPipped(guess=" + guess + ")";
    }
}
