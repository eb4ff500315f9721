/*
 * Wraps one char so it can serve as a hash key: equals compares the letter and hashCode is the
 * char's own hash, so equal keys hash alike.
 */
package unnamed;

public final class LetterKey {
    public final char letter;

    public LetterKey(char letter) {
        this.letter = letter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LetterKey) || this.letter != ((LetterKey) obj).letter) {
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
