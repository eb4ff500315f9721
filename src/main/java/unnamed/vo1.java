package unnamed;

/** LetterAction under the short name SquareTapHandler builds it by: the typed letter. */
public final class vo1 extends LetterAction {
    public vo1(char letter) {
        super(letter);
    }
}
