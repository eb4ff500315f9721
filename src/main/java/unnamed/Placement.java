package unnamed;

/**
 * A value pairing a slot with a colour; equality and hash use both.
 */
public final class Placement implements Rule {
    public final int slot;
    public final int colour;

    public Placement(int slot, int colour) {
        this.slot = slot;
        this.colour = colour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) obj;
        if (this.slot != placement.slot) {
            return false;
        }
        return this.colour == placement.colour;
    }

    @Override
    public final int hashCode() {
        // 31 times slot plus colour; slot 2 and colour 3 give 65.
        return Integer.hashCode(this.colour) + (Integer.hashCode(this.slot) * 31);
    }

    @Override
    public final String toString() {
        return Strings.formatPair(this.slot, this.colour, "Place(slot=", ", colour=", ")");
    }
}
