/*
 * Wraps a single char as a Symbol. Equality, hashing and text all derive from that char alone, so
 * two Letters holding the same char are interchangeable, for example as map keys.
 */
package unnamed;

public final class Letter implements Symbol {
    public final char letter;

    public Letter(char letter) {
        this.letter = letter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Letter)) {
            return false;
        }

        // Only another Letter can be equal. Any other Symbol with the same char compares unequal.
        return this.letter == ((Letter)o).letter;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(letter);
    }

    @Override
    public final String toString() {
        return "Letter(letter=" + this.letter + ")";
    }
}
