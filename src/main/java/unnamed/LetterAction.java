package unnamed;

/**
 * A typed letter on the mini crossword (MiniCrossword.applyAction writes it in the focused square). Two are equal
 * when their letters are. Not final: SquareTapHandler builds the same action under the name vo1.
 */
public class LetterAction implements yo1 {
    public final char letter;

    public LetterAction(char letter) {
        this.letter = letter;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LetterAction && ((LetterAction) other).letter == this.letter;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(this.letter);
    }

    @Override
    public String toString() {
        return "LetterAction(letter=" + this.letter + ')';
    }
}
