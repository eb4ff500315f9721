/*
 * Immutable ColourSource holding one packed int colour, with value equality on that int.
 */
package unnamed;

public final class KnownColour implements ColourSource {
    public final int colour;

    public KnownColour(int colour) {
        this.colour = colour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof KnownColour)) return false;
        KnownColour knownColour = (KnownColour) other;
        return colour == knownColour.colour;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal colours hash alike.
        return Integer.hashCode(colour);
    }

    @Override
    public final String toString() {
        return Inlines.wrap(colour, "Known(colour=", ")");
    }
}
