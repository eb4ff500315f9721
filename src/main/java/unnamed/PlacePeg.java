package unnamed;

/** A Code Breaker hint action: put this colour in this slot of the row. */
public final class PlacePeg {
    public final int slot;
    public final int colour;

    public PlacePeg(int slot, int colour) {
        this.slot = slot;
        this.colour = colour;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlacePeg && ((PlacePeg) other).slot == slot && ((PlacePeg) other).colour == colour;
    }

    @Override
    public int hashCode() {
        return slot * 31 + colour;
    }

    @Override
    public String toString() {
        return "PlacePeg(slot=" + slot + ", colour=" + colour + ")";
    }
}
