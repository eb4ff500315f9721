package unnamed;

/** A long shared with a search (Kotlin's LongRef): the Tally solver's first answer, bit i = cell i kept. */
public final class SolutionBits {
    public long value;

    @Override
    public String toString() {
        return "LongRef(value=" + this.value + ")";
    }
}
