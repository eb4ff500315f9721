package unnamed;

/**
 * Code Breaker feedback for one guess: filled pips (right colour, right slot) and hollow pips (right colour, wrong
 * slot; also read as unfilled).
 */
public final class PipRange {
    public final int filled;
    public final int hollow;
    public final int unfilled;

    public PipRange(int filled, int hollow) {
        this.filled = filled;
        this.hollow = hollow;
        this.unfilled = hollow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipRange)) {
            return false;
        }
        PipRange range = (PipRange) other;
        return filled == range.filled && hollow == range.hollow;
    }

    @Override
    public int hashCode() {
        return filled * 31 + hollow;
    }

    @Override
    public String toString() {
        return "PipRange(filled=" + filled + ", hollow=" + hollow + ")";
    }
}
