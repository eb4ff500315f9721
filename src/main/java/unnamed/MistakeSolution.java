package unnamed;

/**
 * A Lexicon hint action for a typed row that is no word: delete letters (the Del key) back through
 * lastSlot, the 0-based index of the row's last letter, so the row can be typed again.
 */
public final class MistakeSolution {
    public final int lastSlot;

    public MistakeSolution(int lastSlot) {
        this.lastSlot = lastSlot;
    }

    /** How many Del presses clear the row. */
    public final int deletes() {
        return lastSlot + 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MistakeSolution && ((MistakeSolution) other).lastSlot == lastSlot;
    }

    @Override
    public int hashCode() {
        return lastSlot;
    }

    @Override
    public String toString() {
        return "MistakeSolution(lastSlot=" + lastSlot + ")";
    }
}
