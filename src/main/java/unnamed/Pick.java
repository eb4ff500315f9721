/*
 * Immutable value holding a single colour int. Equality, hashing and the text form all derive from
 * that one field, so two Picks with the same colour are interchangeable, for example as map keys.
 */
package unnamed;

public final class Pick {
    public final int colour;

    public Pick(int colour) {
        this.colour = colour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pick)) {
            return false;
        }
        return this.colour == ((Pick) obj).colour;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.colour);
    }

    @Override
    public final String toString() {
        return Strings.k(this.colour, "Pick(colour=", ")");
    }
}
