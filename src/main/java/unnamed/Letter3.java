/*
 * Holds one char as an immutable marker; equality and hashing use only that char, so two instances
 * for the same letter are interchangeable as keys.
 */
package unnamed;

public final class Letter3 implements KeyMarker {
    public final char letter;
    /** = letter (ToggleStyles' name). */
    public final char value;

    public Letter3(char letter) {
        this.letter = letter;
        this.value = letter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // An object of another type, or one with a different letter, is unequal.
            if (!(obj instanceof Letter3) || this.letter != ((Letter3) obj).letter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.letter);
    }

    @Override
    public final String toString() {
        return "Letter(letter=" + this.letter + ")";
    }
}
