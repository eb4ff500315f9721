/*
 * Value type that wraps an int colour index. Equality and hashing use that index alone, so two
 * instances with index 3 are equal, and toString builds "Colour(index=3)".
 */
package unnamed;

public final class ColourIndex implements ColourType {
    public final int index;

    public ColourIndex(int index) {
        this.index = index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ColourIndex))
            return false;
        ColourIndex it = (ColourIndex) other;
        if (this.index != it.index)
            return false;
        return true;
    }

    public String toString() {
        return Strings.wrapInt(index, "Colour(index=", ")");
    }
}
