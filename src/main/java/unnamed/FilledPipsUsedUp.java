package unnamed;

/** Guess (index)'s filled pips are all taken by slots already known, so its colour here is out of place. */
public final class FilledPipsUsedUp implements SlotReason {
    public final int guess;

    public FilledPipsUsedUp(int guess) {
        this.guess = guess;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilledPipsUsedUp && ((FilledPipsUsedUp) other).guess == guess;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(guess);
    }

    @Override
    public String toString() {
        return "FilledPipsUsedUp(guess=" + guess + ")";
    }
}
