package unnamed;

/** Guess (index) had the colour in this slot and no filled pips, so the slot isn't that colour. */
public final class NoFilledPips implements SlotReason {
    public final int guess;

    public NoFilledPips(int guess) {
        this.guess = guess;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoFilledPips && ((NoFilledPips) other).guess == guess;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(guess);
    }

    @Override
    public String toString() {
        return "NoFilledPips(guess=" + guess + ")";
    }
}
